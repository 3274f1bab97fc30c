package t.scheduling;

import static org.junit.Assert.*;

import java.util.Timer;

import org.junit.Test;

import emulator.Emulator;

public class CancelTimerTaskTest {
    @Test
    public void performsTheDelayedActionOnceThenCancelsItsTimer() throws Exception {
        int[] runs = new int[1];
        DelayedAction.action = () -> runs[0]++;
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), 0);
        assertTrue(Emulator.waitFor(() -> runs[0] > 0));
        assertEquals(1, runs[0]);
    }
}
