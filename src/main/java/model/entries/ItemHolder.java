package model.entries;

public final class ItemHolder {
    /**
     * The array is exposed as a public field, so callers may read, replace or set it to null
     * directly.
     */
    public Item[] items;
}
