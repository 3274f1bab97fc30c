/*
 * Mutable holder for a code, level, label and items array, all public fields set by the
 * constructor.
 */
package core.model;

public final class ItemGroup {
    public short code, level;
    public String label;
    public Item[] items;

    public ItemGroup(short code,
            short level,
            String label,
            Item[] items) {
        this.code = code;
        this.level = level;
        this.label = label;
        // Stores the caller's array reference, not a copy.
        this.items = items;
    }
}
