package app.util;

/**
 * A group of five byte values.
 */
public final class ByteSet {

    /**
     * The first byte.
     */
    public byte first;

    /**
     * The second byte.
     */
    public byte second;

    /**
     * The third byte.
     */
    public byte third;

    /**
     * The fourth byte.
     */
    public byte fourth;

    /**
     * The step byte.
     */
    public byte step;

    /**
     * Create a byte set from the supplied byte values.
     *
     * @param step   The step value
     * @param first  The first byte value
     * @param second The second byte value
     * @param third  The third byte value
     * @param fourth The fourth byte value
     */
    public ByteSet(byte step,
            byte first, byte second, byte third, byte fourth) {
        // The step comes first in the argument list, ahead of the four ordered bytes. Swapping the
        // order at a call site silently misassigns values, since all five share the same byte
        // type.
        this.step = step;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
