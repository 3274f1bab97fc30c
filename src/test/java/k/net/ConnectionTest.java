package k.net;

import static org.junit.Assert.*;

import java.io.DataInputStream;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import k.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.timeline;
import k.protocol.StepBuffer;
import k.view.MenuCanvas;
import server.GameServer;

public class ConnectionTest {
    private static GameServer server;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("k.com.silvershield.onepiece.GameMidlet", () -> timeline.frame > 0);
        server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
    }

    private static Connection reconnect(String address) throws Exception {
        Connection connection = Connection.getInstance();
        assertTrue(Emulator.waitFor(() -> !connection.closing)); // the start's own connect has ended
        connection.disconnect();
        MenuCanvas.instance.packets.removeAllElements();
        connection.connect(address);
        return connection;
    }

    private static StepBuffer packet(int type, String body) throws Exception {
        StepBuffer packet = new StepBuffer((byte) type);
        packet.getOutput().writeUTF(body);
        return packet;
    }

    private static String reply(int index) throws Exception {
        DataInputStream in = ((StepBuffer) MenuCanvas.instance.packets.elementAt(index)).getDataInput();
        byte[] ok = new byte[3];
        in.readFully(ok);
        return new String(ok) + in.readUTF();
    }

    @Test
    public void takesTheKeyThenSendsQueuedPacketsInOrderAndReadsShortAndLongFrames() throws Exception {
        Connection connection = reconnect("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> connection.flag));
        assertEquals(1, connection.keyTable.length); // the chained key is replaced, as in every reader
        connection.send(packet(12, "first"));
        connection.send(packet(13, "second"));
        connection.send(packet(76, "long")); // answered as a long frame with a 4-byte length
        assertTrue(Emulator.waitFor(() -> MenuCanvas.instance.packets.size() == 3));
        for (int i = 0; i < 3; i++) {
            assertEquals(new byte[] { 12, 13, 76 }[i], ((StepBuffer) MenuCanvas.instance.packets.elementAt(i)).step);
            assertEquals("ok:" + new String[] { "first", "second", "long" }[i], reply(i));
        }
        connection.disconnect();
        assertFalse(connection.connected);
        assertNull(connection.inputStream);
        assertNull(connection.keyTable);
    }

    @Test
    public void aRefusedConnectionEndsNotConnected() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        int port = closed.getLocalPort();
        closed.close();
        Connection connection = reconnect("127.0.0.1:" + port);
        assertTrue(Emulator.waitFor(() -> !connection.closing));
        assertFalse(connection.connected);
    }
}
