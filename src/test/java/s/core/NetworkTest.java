package s.core;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;

import s.StandIn;
import s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Owner;
import s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.Provider;
import s.com.silvershield.onepiece.GameMidlet;
import s.engine.Engine;
import s.engine.Starter;
import s.messaging.Message;
import s.ui.GameCanvas;

public class NetworkTest {
    private static final Vector received = GameMidlet.handler.received;

    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("s.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.gameTick > 0);
        StandIn.connect();
    }

    /** Waits for the answers of a type and returns how many there are. */
    private static int answers(int type, int count) throws Exception {
        Emulator.waitFor(() -> count(type) >= count);
        return count(type);
    }

    private static synchronized int count(int type) {
        int n = 0;
        for (int i = 0; i < received.size(); i++) {
            n += ((Message) received.elementAt(i)).type == type ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theWorkerSendsTheItemRequestAgainAfter800MsUntilItsCountRunsOut() throws Exception {
        long time = System.currentTimeMillis();
        new State().begin(new Entry(9, 5), 3);
        assertEquals(3, answers(3, 3));
        assertTrue(System.currentTimeMillis() - time >= 800);
        assertTrue(Emulator.waitFor(() -> !State.running));
        Message answer = (Message) received.lastElement();
        assertArrayEquals(new byte[] { 'o', 'k', ':', 1, 0, 0, 0, 9 }, answer.body);
    }

    @Test
    public void anItemWithNothingLeftIsNotAskedFor() throws Exception {
        int before = count(3);
        new State().begin(new Entry(9, 0), 3);
        assertTrue(Emulator.waitFor(() -> !State.running && Display.mode == Mode.fo)); // the worker shows fo right after it stops
        Thread.sleep(100);
        assertEquals(before, count(3));
    }

    @Test
    public void theWatchdogStopsARequestStillRunningWhenItsWaitEnds() throws Exception {
        Constructor<Starter> starter = Starter.class.getDeclaredConstructor(Worker.class);
        starter.setAccessible(true);
        State state = new State();
        state.paused = true;
        State.remaining = 4;
        for (boolean running : new boolean[] { false, true }) {
            State.running = running;
            // the wait is interrupted: it ends at once
            Thread watchdog = new Thread(starter.newInstance(new Worker(state)));
            watchdog.start();
            watchdog.interrupt();
            watchdog.join();
            assertEquals(running ? 0 : 4, State.remaining);
            assertEquals(running, Engine.enabled);
        }
        assertFalse(State.running || state.paused);
    }

    @Test
    public void theFrameDispatcherSendsOnlyFramesOfTheRootsKindsAtLevel101() throws Exception {
        BaseDispatcher.ROOT = new Frame((byte) 1, (byte) 2, null);
        BaseDispatcher.TABLE = new Frame((byte) 0, (byte) 0, "abcdef".getBytes());
        FrameDispatcher dispatcher = new FrameDispatcher();
        dispatcher.dispatch(Connection.getInstance(), new Frame((byte) 1, (byte) 2, null), 1, 4);
        dispatcher.level = 101;
        dispatcher.dispatch(Connection.getInstance(), new Frame((byte) 1, (byte) 3, null), 1, 4);
        dispatcher.dispatch(Connection.getInstance(), new Frame((byte) 1, (byte) 2, null), 1, 4);
        assertEquals(1, answers(40, 1));
        Thread.sleep(100);
        assertEquals(1, count(40));
        assertEquals("ok:bcd", new String(((Message) received.lastElement()).body));
    }

    @Test
    public void thePollerHandsTheLevelOverOnceTheGameIsReady() throws Exception {
        Provider.last = null;
        s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.State.poll(3, 1, (byte) 5);
        assertTrue(Emulator.waitFor(() -> Provider.last == Owner.fc));
        assertEquals(0, s.IlIIllIllIIlllIIllIIlIIIlIIllIIlIIlllIIlIlIlIIllIIlIIllIIllIIllIllIIllIlllIIIllIIlIIllIllIllIlllIIIllIllIIlIlIlIIllIllIIIllIIlIlIlIIIlllIIlIIllIIlllIIllIllIIIllIlIIllIIlllIllIllIllIIIllIIlIIlIIIlIIIllIlIIIlllIlIIIl.State.counter);
    }
}
