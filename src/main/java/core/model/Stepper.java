/*
 * Mutable holder pairing an index and step, fixed at construction, with a start, end and limit
 * that can be reset, plus three int arrays that start empty.
 */
package core.model;

public final class Stepper {

    public Stepper(short index, byte step) {
        this.index = index;
        this.step = step;
    }

    /**
     * Overwrites all three fields together without checking how start, end and limit relate.
     */
    public final void set(int start, int end, int limit) {
        this.start = start;
        this.end = end;
        this.limit = limit;
    }

    public short index;
    public byte step;
    public int start;
    public int end;
    public int limit;
    public int[] buffer = new int[0];
    public int[] table = new int[0];
    public int[] cache = new int[0];
}
