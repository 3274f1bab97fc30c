package t.core;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

import emulator.Emulator;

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
        starter.join();
        assertTrue(ran[1] && Launcher.launched);
        assertFalse(source.pending || source.running);
        assertTrue(Emulator.waitFor(() -> ran[0]));
    }

    @Test
    public void theTimerTasksRunTheirWorkOnceAndCancelTheirTimer() throws Exception {
        boolean[] flushed = new boolean[1];
        Tasks.pending.addElement((Runnable) () -> flushed[0] = true);
        Timer first = new Timer(), second = new Timer();
        first.schedule(new CancelTimerTask(first), 0);
        second.schedule(new StopTask(second), 0);
        assertTrue(Emulator.waitFor(() -> !Controller.running));
        // A cancelled timer refuses new tasks; the task is flushed before its timer is cancelled.
        assertTrue("the timer was not cancelled", Emulator.waitFor(() -> {
            try {
                first.schedule(new CancelTimerTask(first), 60000);
                return false;
            } catch (IllegalStateException e) {
                return true;
            }
        }));
        assertTrue(flushed[0]);
    }
}
