/*
 * Mutable record whose four constructors each fill a different subset of the public fields; any
 * field a constructor skips keeps its default (zero or null), and slot keeps -1.
 */
package model.entries;

public final class Entry {
    public byte kind;

    public byte primary;

    public byte secondary;

    // -1 when no slot is given
    public byte slot = -1;

    public int value;

    public String name;

    public Entry(final byte kind, final int value)
    {
        this.kind = kind;
        this.value = value;
    }

    public Entry(final byte kind, final int value, final byte slot)
    {
        this.kind = kind;
        this.value = value;
        this.slot = slot;
    }

    public Entry(final String name, final byte primary, final byte secondary)
    {
        this.name = name;
        this.primary = primary;
        this.secondary = secondary;
        this.slot = -1;
    }

    /**
     * Leaves kind, primary and secondary at zero.
     */
    public Entry(final String name, final int value)
    {
        this.name = name;
        this.value = value;
    }
}
