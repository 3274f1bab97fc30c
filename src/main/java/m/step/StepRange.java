/*
 * Public mutable range of three ints with no checks between start, end and size.
 */
package m.step;

public final class StepRange {
    public int start;
    public int end;
    public int size;

    /**
     * The constructor takes size first, then start and end.
     */
    public StepRange(
        final int size,
        final int start,
        final int end) {
        this.start = start;
        this.end = end;
        this.size = size;
    }
}
