package k.control;

import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;

public class TimerTasksTest {
    private static void firesOnceThenCancelsItsTimer(TimerTask task, Timer timer) throws Exception {
        int before = TimeoutHandler.count;
        timer.schedule(task, 10);
        long end = System.currentTimeMillis() + 5000;
        while (TimeoutHandler.count == before && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        Thread.sleep(50);
        assertEquals(before + 1, TimeoutHandler.count);
        try {
            timer.schedule(new TimerTask() {
                public void run() {
                }
            }, 10);
            fail("the timer should be cancelled");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void timeoutTasksFireTheHandlerOnceAndCancelTheirTimer() throws Exception {
        Timer timer = new Timer();
        firesOnceThenCancelsItsTimer(new TimerCanceller(timer), timer);
        Constructor<?> stopTask = Class.forName("k.data.StopTask").getDeclaredConstructor(Timer.class);
        stopTask.setAccessible(true);
        timer = new Timer();
        firesOnceThenCancelsItsTimer((TimerTask) stopTask.newInstance(timer), timer);
    }
}
