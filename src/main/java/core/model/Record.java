/*
 * Mutable holder for two shorts, a label and an item array, all filled by its single constructor.
 */
package core.model;

public final class Record {
    public short first;
    public short second;
    public String label;
    public Item[] items;

    public Record(
            final short first, final short second, final String label,
            final Item[] items
    ) {
        this.first = first;
        this.second = second;
        this.label = label;
        // The array reference is kept, not copied, so later edits to the caller's array show here.
        this.items = items;
    }
}
