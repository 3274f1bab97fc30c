package l.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

public class ReaderTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("l.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    private static Packet find(byte id) {
        for (int i = 0; i < PacketCodec.received.size(); i++) {
            Packet packet = (Packet) PacketCodec.received.elementAt(i);
            if (packet.id == id) {
                return packet;
            }
        }
        return null;
    }

    @Test
    public void readsTheKeyShortAndLongFramesFromTheStandInAndCloses() throws Exception {
        server.GameServer server = new server.GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        PacketCodec codec = PacketCodec.instance;
        assertTrue(Emulator.waitFor(() -> codec.connector != null && !codec.connector.isAlive()));
        codec.close();
        if (codec.reader != null) {
            codec.reader.join(5000);
        }
        codec.connect("127.0.0.1:" + server.port());
        assertTrue(Emulator.waitFor(() -> codec.encrypted));
        assertArrayEquals(new byte[1], codec.key);

        codec.send(new Packet((byte) 5, "hi".getBytes("UTF-8")));
        codec.send(new Packet((byte) 76, "long".getBytes("UTF-8")));
        assertTrue(Emulator.waitFor(() -> find((byte) 5) != null && find((byte) 76) != null));
        assertEquals("ok:hi", new String(find((byte) 5).data, "UTF-8"));
        assertEquals("ok:long", new String(find((byte) 76).data, "UTF-8"));

        server.close();
        codec.close();
        assertFalse(codec.running);
        assertNull(PacketCodec.isReady(codec));
    }
}
