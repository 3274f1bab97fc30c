/*
 * Mutable holder pairing two short values and a label with an array of Segment items, all set by
 * one constructor.
 */
package s.data;

public final class Record {

    public short firstValue;
    public short secondValue;
    public String label;
    public Segment[] items;

    public Record(short firstValue, short secondValue, String label, Segment[] items) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.label = label;
        // The array reference is kept as passed, not copied, so the caller's later edits to it
        // show here.
        this.items = items;
    }
}
