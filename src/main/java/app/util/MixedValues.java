package app.util;

/**
 * A tuple of mixed typed values
 */
public final class MixedValues {

    /**
     * The first value, a short
     */
    public short first;

    /**
     * The second value, also a short
     */
    public short second;

    /**
     * The third value, a byte
     */
    public byte third;
}
