package t.support;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

import emulator.Emulator;

public class CancelTimerTaskTest {
    @Test
    public void reportsTheTimeoutOnceThenCancelsItsTimer() throws Exception {
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), 0);
        assertTrue(Emulator.waitFor(() -> TimeoutHandler.timeouts > 0));
        assertEquals(1, TimeoutHandler.timeouts);
    }
}
