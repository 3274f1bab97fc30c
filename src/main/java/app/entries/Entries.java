package app.entries;

public final class Entries {
    /**
     * The items array stays null until a caller assigns it; nothing here creates it.
     */
    public Entry[] items;

    /** How many rows the pointer column has. */
    public static int rows;

    public static int count() {
        return rows;
    }
}
