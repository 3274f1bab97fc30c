package l.net;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

/**
 * A frame to or from the server: its type id and body; dataStream() reads the body, the same
 * stream on every call.
 */
public final class Packet {
    public final byte id;
    public final byte[] data;
    private DataInputStream stream;

    public Packet(byte id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    /**
     * Reads advance this one stream, so a second reader carries on where the first stopped instead
     * of starting over.
     */
    public final DataInputStream dataStream() {
        if (stream == null) {
            stream = new DataInputStream(new ByteArrayInputStream(data));
        }
        return stream;
    }
}
