package q.steps;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

import q.core.TimeoutHandler;

public class CancelTaskTest {
    @Test
    public void cancelTaskRunsOnceThenCancelsItsTimer() throws Exception {
        int count = TimeoutHandler.count;
        Timer timer = new Timer();
        timer.scheduleAtFixedRate(new CancelTask(timer), 0, 10);
        Thread.sleep(100);
        assertEquals(count + 1, TimeoutHandler.count);
    }
}
