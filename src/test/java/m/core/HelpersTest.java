package m.core;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.message.StepStreams;
import m.model.Payload;
import m.net.NetworkConnection;
import m.ratelimit.RateLimiter;
import m.routing.BaseRouter;
import m.routing.ChannelRouter;
import m.routing.Dispatcher;
import m.routing.Endpoint;
import m.screen.GameCanvas;
import m.step.StepTracker;
import m.timing.TimerCallback;
import server.GameServer;

public class HelpersTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> GameCanvas.frames > 0);
    }

    private static boolean received(int type) {
        for (int i = 0; i < GameCanvas.instance.packets.size(); i++) {
            if (((StepStreams) GameCanvas.instance.packets.elementAt(i)).step == type) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theWorkerAndTheRouterSendOverTheSession() throws Exception {
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        NetworkConnection connection = NetworkConnection.getShared();
        assertTrue(Emulator.waitFor(() -> !connection.connecting));
        connection.open("127.0.0.1:" + server.port());

        PhaseWorker worker = new PhaseWorker();
        worker.pending = new PhaseWorkerBase.Pending();
        worker.pending.payload = new Payload();
        worker.dispatch(1, 0); // code 1 sends 5 and hands the payload on
        assertSame(worker.pending.payload, worker.pending.handled);
        worker.dispatch(3, 0); // code 3 sends 2
        ChannelRouter router = new ChannelRouter();
        BaseRouter.current = new Endpoint(1, 2);
        router.state = 101;
        router.handleRequest(new Dispatcher(), new Endpoint(1, 2), 6, 7); // route 0
        router.handleRequest(new Dispatcher(), new Endpoint(1, 3), 6, 7); // another slot: nothing
        assertTrue(Emulator.waitFor(() -> received(5) && received(2) && received(0)));
        worker.reset();
        assertEquals(2, WorkerState.stateOne);
        connection.close();
        server.close();
    }

    @Test
    public void theLimiterAdjustsCreditAndReleasesAPermitPerSecond() {
        RateLimiter limiter = new RateLimiter();
        limiter.limit = 40;
        limiter.pending = 6;
        limiter.update();
        limiter.update();
        assertEquals(12, limiter.credit);
        limiter.update(); // a quarter of the limit reached
        assertEquals(10, limiter.credit);
        assertEquals(0, limiter.pending);
        limiter.permits = 2;
        m.game.Clock.now = 5000;
        limiter.lastRefill = 1000;
        limiter.update();
        assertEquals(1, limiter.permits);
        assertEquals(2000, limiter.lastRefill);
    }

    private static void runOnce(Class type) throws Exception {
        Constructor make = type.getDeclaredConstructor(Timer.class);
        make.setAccessible(true);
        Timer timer = new Timer();
        TimerTask task = (TimerTask) make.newInstance(timer);
        timer.schedule(task, 0, 10);
        Thread.sleep(60);
        timer.schedule(new TimerTask() { public void run() { } }, 0); // throws: the task cancelled its timer
    }

    @Test
    public void theOneShotTimerTasksRunOnceAndCancelTheirTimer() throws Exception {
        Class[] tasks = { CancelTimerTask.class, TimerCanceller.class, TimerJob.class,
                m.step.StepTimerTask.class, m.timing.CancelTimerTask.class };
        for (Class type : tasks) {
            try {
                runOnce(type);
                fail(type + " left its timer running");
            } catch (IllegalStateException cancelled) {
            }
        }
        assertEquals(1, Controller.timeouts);
        assertEquals(1, Tasks.runs);
        assertEquals(1, TimedAction.runs);
        assertEquals(1, StepTracker.updates);
        assertEquals(1, TimerCallback.calls);
    }
}
