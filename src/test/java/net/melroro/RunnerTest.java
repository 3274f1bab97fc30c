package net.melroro;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.Socket;
import java.util.Vector;

import org.junit.Test;

import emulator.Emulator;
import server.GameServer;

public class RunnerTest {
    /**
     * JUnit makes a new instance for each test, so packets and end start empty every time.
     */
    private final Vector packets = new Vector();
    private String end;

    private Source connect(long upFor) throws Exception {
        // Port 0 lets the system choose a free port, which port() reads back.
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        // A daemon thread, so the server loop does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        Socket socket = new Socket("127.0.0.1", server.port());
        // The listener is in place before the Source is made and started.
        Source.pending = new Listener() {
            public void onPacket(Packet packet) {
                packets.addElement(packet);
            }

            public void flush() {
                end = "flush";
            }

            public void reset() {
                end = "reset";
            }
        };
        Source source = new Source(new DataInputStream(socket.getInputStream()));
        source.start();
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        // Each frame is an opcode, a big-endian 16-bit length and the body: 5 with 2 bytes "hi",
        // then -39 with 3 bytes "big".
        out.write(new byte[] { 5, 0, 2, 'h', 'i', -39, 0, 3, 'b', 'i', 'g' });
        out.flush();
        assertTrue(Emulator.waitFor(() -> packets.size() == 2));
        assertTrue(source.encrypted); // the key has arrived and, as in every reader, been replaced
        assertEquals(1, source.key.length);
        source.startedAt = System.currentTimeMillis() - upFor; // the stream has been up for upFor ms
        // Ending the input ends the stream, and the Source then calls reset or flush.
        socket.shutdownInput();
        return source;
    }

    private static String body(Packet packet) throws Exception {
        // The whole body is taken as what the packet stream reports available.
        byte[] body = new byte[packet.stream().available()];
        packet.stream().readFully(body);
        return new String(body, "UTF-8");
    }

    @Test
    public void takesTheKeyDecodesShortAndLongFramesAndDispatchesThem() throws Exception {
        Source source = connect(0);
        assertEquals(5, ((Packet) packets.elementAt(0)).opcode);
        assertEquals("ok:hi", body((Packet) packets.elementAt(0)));
        assertEquals(-39, ((Packet) packets.elementAt(1)).opcode);
        assertEquals("ok:big", body((Packet) packets.elementAt(1)));
        assertTrue(Emulator.waitFor(() -> end != null));
        assertEquals("reset", end);
        // A stream up for under 500 ms ends with reset and the reader stops.
        assertFalse(source.running);
    }

    @Test
    public void aStreamUpForOver500MsIsFlushedWhenItEnds() throws Exception {
        // 600 ms is past 500, so the end is a flush.
        connect(600);
        assertTrue(Emulator.waitFor(() -> end != null));
        assertEquals("flush", end);
    }
}
