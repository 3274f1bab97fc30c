package l.ui;

/**
 * The player of this client: its id and its items.
 */
public final class Player {
    /**
     * One shared player, made at class load; the field is not final.
     */
    public static Player instance = new Player();
    public int id;
    public final Inventory items = new Inventory();
}
