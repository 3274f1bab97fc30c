package m.core;

import static m.net.NetworkConnectionTest.received;
import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.BeforeClass;
import org.junit.Test;

import emulator.Emulator;
import m.model.Payload;
import m.net.NetworkConnection;
import m.net.NetworkConnectionTest;
import m.ratelimit.RateLimiter;
import m.routing.BaseRouter;
import m.routing.ChannelRouter;
import m.routing.Dispatcher;
import m.routing.Endpoint;
import m.step.StepTracker;
import m.timing.TimerCallback;
import m.ui.Game;
import server.GameServer;

public class HelpersTest {
    @BeforeClass
    public static void start() throws Exception {
        Emulator.start("m.com.silvershield.onepiece.GameMidlet", () -> Game.ticks > 0);
    }

    @Test
    public void theWorkerAndTheRouterSendOverTheSession() throws Exception {
        GameServer server = NetworkConnectionTest.openToStandIn();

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
        assertTrue(Emulator.waitFor(() -> received((byte) 5) != null && received((byte) 2) != null
                && received((byte) 0) != null));
        worker.reset();
        assertEquals(2, WorkerState.stateOne);
        NetworkConnection.getShared().close();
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

    /** True once the task, repeated every 10 ms, has cancelled its timer (scheduling then throws). */
    private static boolean runOnce(Class type) throws Exception {
        Constructor make = type.getDeclaredConstructor(Timer.class);
        make.setAccessible(true);
        Timer timer = new Timer();
        timer.schedule((TimerTask) make.newInstance(timer), 0, 10);
        return Emulator.waitFor(() -> {
            try {
                timer.schedule(new TimerTask() { public void run() { } }, 1000);
                return false;
            } catch (IllegalStateException cancelled) {
                return true;
            }
        });
    }

    @Test
    public void theOneShotTimerTasksRunOnceAndCancelTheirTimer() throws Exception {
        Class[] tasks = { CancelTimerTask.class, TimerCanceller.class, TimerJob.class,
                m.step.StepTimerTask.class, m.timing.CancelTimerTask.class };
        for (Class type : tasks) {
            assertTrue(type + " left its timer running", runOnce(type));
        }
        assertEquals(1, Controller.timeouts);
        assertEquals(1, Tasks.runs);
        assertEquals(1, TimedAction.runs);
        assertEquals(1, StepTracker.updates);
        assertEquals(1, TimerCallback.calls);
    }
}
