package m.net;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.message.StepStreams;
import m.screen.GameCanvas;
import m.ui.Game;
import server.GameServer;

public class NetworkConnectionTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    /**
     * Starts the stand-in on a free port and opens the session to it in place of the start's own
     * link, whether or not something listened at the start's address.
     */
    public static GameServer openToStandIn() throws Exception {
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        NetworkConnection connection = NetworkConnection.getShared();
        assertTrue(Emulator.waitFor(() -> NetworkConnection.handler != null && !connection.connecting));
        Field reader = NetworkConnection.class.getDeclaredField("readerThread");
        reader.setAccessible(true);
        Thread[] links = { (Thread) reader.get(connection), connection.writerThread };
        connection.close();
        for (Thread link : links) {
            if (link != null) {
                link.join(5000); // so that the old link's end cannot reset the new one
            }
        }
        GameCanvas.instance.packets.removeAllElements();
        connection.open("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> connection.opened && connection.encrypted)); // the -27 key came
        return server;
    }

    /** The first packet of this type the canvas received, or null. */
    public static StepStreams received(byte type) {
        for (int i = 0; i < GameCanvas.instance.packets.size(); i++) {
            StepStreams packet = (StepStreams) GameCanvas.instance.packets.elementAt(i);
            if (packet.step == type) {
                return packet;
            }
        }
        return null;
    }

    @Test
    public void opensToTheStandInSendsThroughThePumpAndHandsRepliesToTheCanvas() throws Exception {
        GameServer server = openToStandIn();
        NetworkConnection connection = NetworkConnection.getShared();
        assertArrayEquals(new byte[1], connection.buffer);

        StepStreams request = new StepStreams((byte) 12);
        request.getDataOut().writeShort(77);
        connection.dispatch(request);
        StepStreams big = new StepStreams((byte) -39); // answered with a 4-byte length
        big.getDataOut().write(new byte[3000]);
        connection.dispatch(big);
        assertTrue(Emulator.waitFor(() -> received((byte) 12) != null && received((byte) -39) != null));
        DataInputStream in = received((byte) 12).getDataIn();
        assertEquals("ok:", new String(new byte[] { in.readByte(), in.readByte(), in.readByte() }));
        assertEquals(77, in.readShort());
        assertEquals(3003, received((byte) -39).getDataIn().available());

        connection.close();
        assertFalse(connection.opened);
        server.close();
    }

    @Test
    public void framesWithTheXorKeyOnceEncryptedAndReadsBigFramesInChunks() throws Exception {
        NetworkConnection connection = new NetworkConnection();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NetworkConnection.setOutStream(connection, new DataOutputStream(bytes));
        StepStreams packet = new StepStreams((byte) 5);
        packet.getDataOut().write(new byte[] { 1, 2 });
        NetworkConnection.writePacket(connection, packet);
        assertArrayEquals(new byte[] { 5, 0, 2, 1, 2 }, bytes.toByteArray());

        bytes.reset();
        connection.buffer = new byte[] { 0x0F, 0x70 };
        connection.encrypted = true;
        NetworkConnection.writePacket(connection, packet);
        assertArrayEquals(new byte[] { 5 ^ 0x0F, 0 ^ 0x70, 2 ^ 0x0F, 1 ^ 0x70, 2 ^ 0x0F }, bytes.toByteArray());

        connection.encrypted = false;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        new DataOutputStream(frame).writeInt(2500);
        frame.write(new byte[2500], 0, 2500);
        connection.inStream = new DataInputStream(new ByteArrayInputStream(frame.toByteArray()));
        assertEquals(2500, NetworkConnection.readPacket(connection, (byte) 76).getDataIn().available());
    }
}
