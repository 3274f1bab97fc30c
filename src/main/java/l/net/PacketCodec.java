package l.net;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import l.ui.AppState;

/**
 * The connection to the game server: opens the socket to "host:port" and runs a PayloadReader on
 * it. Frames are [type][u16 length][body]; the long-frame types carry a 4-byte length. Once the
 * -27 key packet has arrived every byte passes through the key. Packets received wait in received
 * until the main menu's loop hands them on.
 */
public final class PacketCodec {
    public static final PacketCodec instance = new PacketCodec();
    public static int counter;
    public static final Vector received = new Vector();
    public boolean running;
    public boolean encrypted;
    public byte[] key;
    public DataInputStream input;
    public long lastSeen;
    public Thread connector;
    public Thread reader;
    private DataOutputStream output;
    private StreamConnection socket;
    private int receiveIndex;
    private int sendIndex;
    private final Vector unsent = new Vector();

    public final void connect(final String address) {
        // A second connect while connected is ignored. A new connection starts unencrypted with no
        // key.
        if (running) {
            return;
        }
        encrypted = false;
        key = null;
        (connector = new Thread(new Runnable() {
            public void run() {
                open(address);
            }
        })).start();
    }

    private void open(String address) {
        try {
            // Connector.open blocks, so it runs on its own thread rather than the one that called
            // connect.
            socket = (StreamConnection) Connector.open("socket://" + address);
            output = socket.openDataOutputStream();
            input = socket.openDataInputStream();
            // PayloadReader compares the end of the connection with this time to tell a quick
            // failure (within 500 ms) from a later loss.
            lastSeen = System.currentTimeMillis();
            // running is set before the reader starts and before flush: the reader's loop ends at
            // once while it is false, and flush sends nothing until it is true.
            running = true;
            (reader = new Thread(new PayloadReader(this))).start();
            // Sends the frames posted while connecting.
            flush();
        } catch (Exception e) {
            e.printStackTrace();
            // close and then reset: a failed open leaves nothing open and clears AppState.busy.
            close();
            reset();
        }
    }

    public static void process(Packet packet) {
        // Called on the reader thread. Vector is synchronized, and the main loop takes frames from
        // the front in arrival order.
        received.addElement(packet);
    }

    /** The connection ended after it had been up: nothing waits on it any more. */
    public final void lost() {
        AppState.busy = false;
    }

    /** The connection ended at once: nothing waits on it any more. */
    public final void reset() {
        AppState.busy = false;
    }

    static StreamConnection getSocket(PacketCodec codec) {
        return codec.socket;
    }

    static void finish(PacketCodec codec) {
        codec.close();
    }

    public final void close() {
        // running goes false first, so the reader ends quietly instead of reporting a loss.
        running = false;
        // The key and both indexes are reset, so the next key starts at its first byte in each
        // direction.
        key = null;
        receiveIndex = 0;
        sendIndex = 0;
        try {
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Sends a frame once the connection is up; frames asked for before that wait for it. */
    public final void post(byte type, byte[] body) {
        // Frames queue in the order posted.
        unsent.addElement(new Packet(type, body));
        flush();
    }

    /**
     * Synchronized so the connector thread and a posting thread neither interleave sends nor send
     * one frame twice.
     */
    private synchronized void flush() {
        try {
            while (running && !unsent.isEmpty()) {
                send((Packet) unsent.firstElement());
                // A frame is removed only after send returns, so one whose send throws stays first
                // and goes out on the next flush.
                unsent.removeElementAt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized void send(Packet packet) throws IOException {
        // Every byte passes through encode in wire order, since each call takes the next key
        // index.
        output.writeByte(encode(packet.id));
        // The length goes out as 16 bits, high byte first; for example, 300 is sent as 0x01 then
        // 0x2C.
        output.writeByte(encode((byte) (packet.data.length >> 8)));
        output.writeByte(encode((byte) packet.data.length));
        for (int i = 0; i < packet.data.length; i++) {
            output.writeByte(encode(packet.data[i]));
        }
        output.flush();
    }

    private byte encode(byte b) {
        if (!encrypted) {
            return b;
        }
        // The key repeats, with the index wrapping to 0 after its last byte: a 4-byte key uses 0,
        // 1, 2, 3, 0, and so on.
        b ^= key[sendIndex];
        if (++sendIndex >= key.length) {
            sendIndex = 0;
        }
        return b;
    }

    /**
     * Receiving keeps its own index, apart from sendIndex, so sending never shifts the bytes read.
     */
    static byte decode(PacketCodec codec, byte b) {
        b ^= codec.key[codec.receiveIndex];
        if (++codec.receiveIndex >= codec.key.length) {
            codec.receiveIndex = 0;
        }
        return b;
    }

    /** Reads a long frame of the given type: a 4-byte length, then the body. */
    static Packet wrap(PacketCodec codec, byte type) throws IOException {
        int length = 0;
        for (int i = 0; i < 4; i++) {
            byte b = codec.input.readByte();
            // Big-endian, each byte decoded in turn: 00 00 01 2C gives 300. The & 0xFF keeps bytes
            // above 127 from extending their sign.
            length = length << 8 | (codec.encrypted ? decode(codec, b) : b) & 0xFF;
        }
        // A first byte with its top bit set makes the length negative, and such a frame is
        // refused.
        if (length < 0) {
            throw new IOException("Invalid packet length");
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Reading at most 4096 bytes at a time means a large announced length is not allocated
        // before its bytes arrive. A length of 0 reads nothing.
        byte[] chunk = new byte[Math.min(length, 4096)];
        for (int n = 0, read; n < length; n += read) {
            if ((read = codec.input.read(chunk, 0, Math.min(chunk.length, length - n))) == -1) {
                throw new IOException("Stream ended prematurely");
            }
            body.write(chunk, 0, read);
        }
        byte[] data = body.toByteArray();
        // The body is decoded after it is fully read, continuing the key index from the length
        // bytes.
        if (codec.encrypted) {
            for (int i = 0; i < data.length; i++) {
                data[i] = decode(codec, data[i]);
            }
        }
        return new Packet(type, data);
    }
}
