package core.timer;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

import emulator.Emulator;

public class CancelTimerTaskTest {
    @Test
    public void firesOnceThenStopsItsTimer() throws Exception {
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), 10);
        assertTrue(Emulator.waitFor(() -> Worker.count > 0));
        // the task cancels its timer just after its work: wait for that, not for the moment it runs
        assertTrue("the timer still runs", Emulator.waitFor(() -> {
            try {
                timer.schedule(new CancelTimerTask(timer), 60000);
                return false;
            } catch (IllegalStateException stopped) {
                return true;
            }
        }));
        // The work ran exactly once.
        assertEquals(1, Worker.count);
    }
}
