package o.network;

/**
 * A frame received from the server: its type and body.
 */
public final class Packet {
    public final byte type;
    /**
     * Holds the array it was given, so later changes to the caller's array show here.
     */
    public final byte[] body;

    public Packet(byte type, byte[] body) {
        this.type = type;
        this.body = body;
    }
}
