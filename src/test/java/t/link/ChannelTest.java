package t.link;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import server.GameServer;
import t.cache.ResourceLoader;
import t.core.Clock;
import t.game.Stage;
import t.game.Step;

public class ChannelTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("t.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void aStartedStageAndAResourceRequestReachTheServerAtTheAddressOldestFirst() throws Exception {
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            Channel.instance.connect("127.0.0.1:" + server.port());
            Stage stage = new Stage();
            stage.id = 3;
            new Step((byte) 0, stage).onCommand(0, 0);
            ResourceLoader.getInstance().request((short) 5, (short) 1000);
            assertTrue(Emulator.waitFor(() -> out.toString().contains("answered type 60")));
        } finally {
            System.setOut(console);
            server.close();
        }
        String log = out.toString();
        assertTrue(log.indexOf("answered type 40 (1 bytes)") < log.indexOf("answered type 60 (4 bytes)"));
    }
}
