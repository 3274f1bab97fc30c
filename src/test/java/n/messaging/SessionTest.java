package n.messaging;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import n.display.Clock;
import n.game.Progress;
import n.records.StepRecord;
import n.worker.Entry;
import n.worker.Handler;
import n.worker.Worker;
import server.GameServer;

/** Job 6: the network session with its queue, and the background worker. */
public class SessionTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("n.com.silvershield.onepiece.GameMidlet", () -> Clock.ticks > 0);
    }

    @Test
    public void sendsQueuedRecordsOnceTheKeyArrivedAndKeepsTheAnswers() throws Exception {
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        Processor session = Processor.getInstance();
        // the MIDlet's own connect to the address setting has ended
        assertTrue(Emulator.waitFor(() -> session.runner != null && (!session.running || session.active)));
        session.close();
        session.connect("127.0.0.1:" + server.port());
        StepRecord record = new StepRecord((byte) 5);
        record.getOutput().writeShort(0x6869);
        session.runner.enqueue(record);
        assertTrue(Emulator.waitFor(() -> session.active && session.received.size() == 1));
        assertArrayEquals(new byte[] { 5, 'o', 'k', ':', 'h', 'i' }, (byte[]) session.received.elementAt(0));
        server.close();
        session.close();
        session.connect("127.0.0.1:1");
        assertTrue(Emulator.waitFor(() -> !session.running && !session.active));
    }

    @Test
    public void workerDrainsBothListsThroughTheHandlerAndCountsProgress() throws Exception {
        Worker.first.add(new Entry("icon", null));
        Worker.second.add(new Entry("map", "1"));
        Worker.second.add(new Entry("sea", "2"));
        Progress.total = 2;
        new Worker().startThread();
        assertTrue(Emulator.waitFor(() -> Worker.first.size() == 0 && Worker.second.size() == 0));
        assertEquals("[icon, map, sea]", Handler.handled.toString());
        assertEquals("2", Handler.values.get("sea"));
        assertEquals(1, Progress.completed);
    }
}
