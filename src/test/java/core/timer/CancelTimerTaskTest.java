package core.timer;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

public class CancelTimerTaskTest {
    @Test
    public void firesOnceThenStopsItsTimer() throws Exception {
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), 10);
        for (int i = 0; i < 500 && Worker.count == 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(1, Worker.count);
        try {
            timer.schedule(new CancelTimerTask(timer), 10);
            fail("the timer still runs");
        } catch (IllegalStateException expected) {
        }
    }
}
