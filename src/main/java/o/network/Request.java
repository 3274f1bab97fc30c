package o.network;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A frame to send: its type, and a body of the text followed by two bytes.
 */
public final class Request {
    public final byte type;
    public final byte[] body;

    public Request(int type, String text, byte first, byte second) {
        this.type = (byte) type;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // writeUTF puts a two-byte length before the text, so "ab" with 1 and 2 gives a
            // six-byte body.
            out.writeUTF(text);
            out.writeByte(first);
            out.writeByte(second);
        } catch (IOException e) {
            e.printStackTrace();
        }
        body = bytes.toByteArray();
    }
}
