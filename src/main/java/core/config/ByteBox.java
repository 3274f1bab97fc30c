package core.config;

/**
 * A byte in a box, so a StepConfig can share it.
 */
public final class ByteBox {
    public byte value;

    public ByteBox(byte value) {
        this.value = value;
    }
}
