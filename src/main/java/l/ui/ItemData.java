package l.ui;

/**
 * An inventory item: its owner, name, level (negative for none), icon, description, and
 * durability out of maxDurability with the rarity that colours its bar.
 */
public final class ItemData {
    public int ownerId;
    public String name;
    public int level = -1;
    public int icon;
    public String description = "";
    public int durability;
    public int maxDurability;
    public int rarity;
}
