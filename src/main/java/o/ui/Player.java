package o.ui;

/**
 * The player of this client.
 */
public final class Player {
    /**
     * One instance shared by all code; its id is 0 until assigned.
     */
    public static Player current = new Player();
    public int id;
}
