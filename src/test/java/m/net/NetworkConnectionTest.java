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
import m.screen.Drive;
import m.game.LevelTable;
import m.message.StepStreams;
import m.screen.GameCanvas;
import m.ui.HomeView;

public class NetworkConnectionTest {
    @BeforeClass
    public static void start() throws Exception {
        Drive.start();
    }

    @Test
    public void aPageRequestGoesThroughThePumpAndTheLongAnswerReachesTheLevelTableInChunks() throws Exception {
        Drive.open(HomeView.LEVELS);
        assertTrue(Emulator.waitFor(() -> Drive.received(76)));
        Field table = LevelTable.class.getDeclaredField("table");
        table.setAccessible(true);
        assertTrue(Emulator.waitFor(() -> {
            try {
                int[][] rows = (int[][]) table.get(null);
                // 114 rows with the last one filled means both chunks of the 1028 bytes arrived.
                return rows != null && rows.length == 114 && rows[113] != null; // 1028 bytes in two chunks
            } catch (IllegalAccessException e) {
                return false;
            }
        }));
        // This is the last row as the table holds it: 26 * 5 = 130 and 26 * 18 = 468.
        assertArrayEquals(new int[] { 1, 26 * 5, 26 * 18, 0, 20 }, ((int[][]) table.get(null))[113]);
        assertTrue(Emulator.waitFor(() -> GameCanvas.instance.packets.isEmpty())); // the loop took it
        assertTrue(HomeView.instance.elapsed.result.length() > 0);
        Drive.back();
    }

    @Test
    public void framesWithTheXorKeyOnceEncryptedAndReadsBigFramesInChunks() throws Exception {
        NetworkConnection connection = new NetworkConnection();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        NetworkConnection.setOutStream(connection, new DataOutputStream(bytes));
        StepStreams packet = new StepStreams((byte) 5);
        packet.getDataOut().write(new byte[] { 1, 2 });
        NetworkConnection.writePacket(connection, packet);
        // The frame layout is the type byte, a two-byte big-endian length (0, 2), then the body.
        assertArrayEquals(new byte[] { 5, 0, 2, 1, 2 }, bytes.toByteArray());

        bytes.reset();
        connection.key = new byte[] { 0x0F, 0x70 };
        connection.encrypted = true;
        NetworkConnection.writePacket(connection, packet);
        // The two-byte key cycles over the whole frame, including the type and length: bytes 0, 2
        // and 4 take 0x0F, and bytes 1 and 3 take 0x70.
        assertArrayEquals(new byte[] { 5 ^ 0x0F, 0 ^ 0x70, 2 ^ 0x0F, 1 ^ 0x70, 2 ^ 0x0F }, bytes.toByteArray());

        connection.encrypted = false;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        // This frame has a four-byte length, and all 2500 bytes must come back as one body.
        new DataOutputStream(frame).writeInt(2500);
        frame.write(new byte[2500], 0, 2500);
        connection.inStream = new DataInputStream(new ByteArrayInputStream(frame.toByteArray()));
        assertEquals(2500, NetworkConnection.readPacket(connection, (byte) 76).getDataIn().available());
    }

    @Test
    public void aRefusedOpenEndsTheSessionWithNoSocketLeft() throws Exception {
        // Binding port 0 and closing it leaves a port that nothing listens on, so the connect is
        // refused.
        java.net.ServerSocket closed = new java.net.ServerSocket(0);
        closed.close();
        NetworkConnection connection = new NetworkConnection();
        connection.open("127.0.0.1:" + closed.getLocalPort());
        // The test waits on connecting because the attempt may still be running when open returns.
        assertTrue(Emulator.waitFor(() -> !connection.connecting));
        assertNull(NetworkConnection.getSocket(connection));
    }
}
