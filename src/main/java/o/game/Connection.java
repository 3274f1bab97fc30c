package o.game;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import o.network.Packet;
import o.network.SocketHandle;

/**
 * The connection to the game server over a SocketHandle: sends frames ([type][u16 length][body])
 * (whole, from any thread) and collects the frames received in packets.
 */
public final class Connection implements Runnable {
    public static Connection current = new Connection();

    public final Vector packets = new Vector();
    private SocketHandle socket;
    private DataOutputStream out;
    private String address;

    /** Opens the socket to "host:port" and reads from it, on a thread of its own. */
    public final void connect(String address) {
        this.address = address;
        new Thread(this).start();
    }

    public final boolean isOpen() {
        // out becomes non-null once the socket opens and null again on close.
        return out != null;
    }

    public final synchronized void send(byte type, byte[] body) {
        // Frames sent before the socket opens or after it closes are dropped silently.
        if (out == null) {
            return;
        }
        try {
            out.writeByte(type);
            // writeShort keeps only the low 16 bits and the reader takes an unsigned short, so a
            // body must stay under 65536 bytes.
            out.writeShort(body.length);
            out.write(body);
            out.flush();
        } catch (IOException e) {
            close();
        }
    }

    public final void run() {
        SocketHandle socket = null;
        try {
            // The port follows the last colon; an address without a colon throws, and the thread
            // ends.
            int colon = address.lastIndexOf(':');
            socket = new SocketHandle(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
            DataInputStream in = socket.openDataInputStream();
            out = socket.openDataOutputStream();
            this.socket = socket;
            // The loop ends only when a read fails; end of stream throws EOFException.
            while (true) {
                byte type = in.readByte();
                // The length is 0 to 65535, matching what send writes.
                byte[] body = new byte[in.readUnsignedShort()];
                in.readFully(body);
                packets.addElement(new Packet(type, body));
            }
        } catch (Exception e) {
            // a failed or lost socket closes the connection only while it is this connection's socket
            if (this.socket == socket) {
                close();
            }
        }
    }

    public final void close() {
        if (out != null) {
            // out is cleared first, so a second close does nothing.
            out = null;
            socket.close();
        }
    }
}
