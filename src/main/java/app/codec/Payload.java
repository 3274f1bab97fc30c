package app.codec;

/**
 * Pairs a name with a byte array, keeping the given array reference rather than a copy.
 */
public final class Payload {

    public byte[] defaultLevel;

    public String name;

    public Payload(
        final String name,
        final byte[] defaultLevel
    ) {
        this.name = name;
        this.defaultLevel = defaultLevel;
    }
}
