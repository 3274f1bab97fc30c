package app.entries;

public final class Entries {
    /**
     * The items array stays null until a caller assigns it; nothing here creates it.
     */
    public Item[] items;
}
