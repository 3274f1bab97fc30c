/*
 * Mutable holder for a length, a step, a start/end/limit range and three int arrays, all public
 * and set without checks.
 */
package n.state;

final public class StepState {
    public short length;
    public byte step;
    public int start;
    public int end;
    public int limit;
    /**
     * Empty rather than null until replaced, so length reads need no null check.
     */
    public int[] values = new int[0];
    public int[] indices = new int[0];
    public int[] offsets = new int[0];

    public StepState(short length, byte step) {
        this.length = length;
        this.step = step;
    }

    public final void setRange(int start, int end, int limit) {
        this.start = start;
        this.end = end;
        this.limit = limit;
    }
}
