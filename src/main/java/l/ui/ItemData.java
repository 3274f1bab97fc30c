package l.ui;

/**
 * An inventory item: its owner, name, level (negative for none), icon, description, and
 * durability out of maxDurability with the rarity that colours its bar, and the seconds its
 * effect lasts once applied.
 */
public final class ItemData {
    public int ownerId;
    public String name;
    /**
     * Stays -1 until a list sets it; negative means no level.
     */
    public int level = -1;
    public int icon;
    public String description = "";
    public int durability;
    public int maxDurability;
    public int rarity;
    public int duration;
}
