package app.net;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import server.GameServer;

import app.com.silvershield.onepiece.GameMidlet;
import app.core.Clock;
import app.packet.PacketBuffer;
import app.ui.GameCanvas;

public class SessionTest {
    private static GameServer server;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("app.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
        server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
    }

    private static String reply(PacketBuffer packet) throws Exception {
        byte[] body = new byte[packet.getDataIn().available()];
        packet.getDataIn().readFully(body);
        return new String(body, "UTF-8");
    }

    /**
     * Ends the start's own connect (to the default address) and, where something serves that address,
     * the link it made: its reader and sender threads end before the given address is connected.
     */
    private static ClientSession reconnect(String address) throws Exception {
        ClientSession session = ClientSession.getInstance();
        assertTrue(Emulator.waitFor(() -> !session.connecting));
        session.stop();
        assertTrue(Emulator.waitFor(() -> Thread.getAllStackTraces().values().stream().map(Arrays::toString)
                .noneMatch(stack -> stack.contains("app.net.PacketReader.run") || stack.contains("app.net.PacketQueue.run"))));
        session.connect(address);
        return session;
    }

    @Test
    public void connectsSendsShortAndLongFramesAndEachReplyReachesTheCanvas() throws Exception {
        ClientSession session = reconnect("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> session.connected && session.encrypted));
        assertEquals(1, session.buffer.length); // the key is replaced after chaining
        GameCanvas canvas = GameMidlet.canvas;
        canvas.packets.removeAllElements();

        PacketBuffer hello = new PacketBuffer((byte) 7);
        hello.getDataOut().writeUTF("hi");
        session.send(hello);
        PacketBuffer big = new PacketBuffer((byte) -39); // answered with a 4-byte length
        big.getDataOut().write(new byte[5000]);
        session.send(big);
        assertTrue(Emulator.waitFor(() -> canvas.packets.size() == 2));
        PacketBuffer first = (PacketBuffer) canvas.packets.elementAt(0);
        assertEquals(7, first.step);
        assertEquals("ok:\0\2hi", reply(first));
        PacketBuffer second = (PacketBuffer) canvas.packets.elementAt(1);
        assertEquals(-39, second.step);
        assertEquals(5003, second.getDataIn().available());

        session.stop();
        assertFalse(session.connected);
        assertNull(session.in);
    }

    @Test
    public void anUnreachableAddressLeavesTheSessionClosed() throws Exception {
        ClientSession session = reconnect("127.0.0.1:1");
        assertTrue(Emulator.waitFor(() -> !session.connecting));
        assertFalse(session.connected);
    }
}
