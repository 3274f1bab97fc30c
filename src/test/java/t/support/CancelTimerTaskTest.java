package t.support;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

public class CancelTimerTaskTest {
    @Test
    public void reportsTheTimeoutOnceThenCancelsItsTimer() throws Exception {
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), 0);
        Thread.sleep(200);
        assertEquals(1, TimeoutHandler.timeouts);
    }
}
