package t.core;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

public class StarterTest {
    @Test
    public void aStartStillPendingAfterTheWaitIsLaunchedOnceAndCleared() throws Exception {
        Task task = new Task();
        Source source = new Source();
        source.pending = source.running = true;
        boolean[] ran = new boolean[2];
        source.action = () -> ran[0] = true;
        Launcher.callback = () -> ran[1] = true;
        task.state(source);
        Thread starter = new Thread(new Starter(task));
        starter.start();
        starter.interrupt();
        starter.join(2000);
        assertTrue(ran[1] && Launcher.launched);
        assertFalse(source.pending || source.running);
        Thread.sleep(50);
        assertTrue(ran[0]);
    }

    @Test
    public void theTimerTasksRunTheirWorkOnceAndCancelTheirTimer() throws Exception {
        boolean[] flushed = new boolean[1];
        Tasks.pending.addElement((Runnable) () -> flushed[0] = true);
        Timer first = new Timer(), second = new Timer();
        first.schedule(new CancelTimerTask(first), 0);
        second.schedule(new StopTask(second), 0);
        Thread.sleep(200);
        assertTrue(flushed[0]);
        assertFalse(Controller.running);
        try {
            first.schedule(new CancelTimerTask(first), 0);
            fail("the timer was not cancelled");
        } catch (IllegalStateException e) {
        }
    }
}
