/*
 * Entry is a mutable record of bytes, an index and a label; its four constructors each fill a
 * different subset of fields, leaving the others at Java defaults.
 */
package app.entries;

public final class Entry {
    public byte step;
    public byte kind;
    public byte flags;
    /**
     * Stays -1 unless the step, index and group constructor sets it.
     */
    public byte group = -1;
    public int index;
    public String label;

    public Entry(byte step,
            int index) {
        this.step = step;
        this.index = index;
    }

    public Entry(byte step,
            int index,
            byte group) {
        this.step = step;
        this.index = index;
        this.group = group;
    }

    public Entry(String label,
            byte kind,
            byte flags) {
        this.label = label;
        this.kind = kind;
        this.flags = flags;
        this.group = -1;
    }

    public Entry(String label,
            int index) {
        this.label = label;
        this.index = index;
    }
}
