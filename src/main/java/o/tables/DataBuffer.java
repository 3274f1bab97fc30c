package o.tables;

/**
 * A buffer of a table side, of a given kind.
 */
public final class DataBuffer {
    /**
     * Fixed when the buffer is built. A buffer never changes kind.
     */
    public final byte kind;

    public DataBuffer(byte kind) {
        this.kind = kind;
    }
}
