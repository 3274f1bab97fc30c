/*
 * Mutable public record: a short code and byte step set by the constructor, three ints replaced
 * together by update, and three int arrays that start empty rather than null.
 */
package app.state;

public final class State {
    /** The state of an entry that has been reset. */
    public static final byte IDLE = 0;

    public short code;

    public byte step;

    public int first;
    public int second;
    public int third;

    public int[] values = new int[0];

    public int[] buffer = new int[0];
    public int[] table = new int[0];

    public State(
            short code,
            byte step
    ) {
        this.code = code;
        this.step = step;
    }

    /**
     * Overwrites only the three ints; code, step and the arrays keep their values.
     */
    public final void update(
            int first,
            int second,
            int third
    ) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
