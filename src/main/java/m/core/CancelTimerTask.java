package m.core;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Notifies the controller once, then stops the timer it was scheduled on.
 */
public final class CancelTimerTask
    extends TimerTask
{
    private final Timer timer;
    
    CancelTimerTask(final Timer timer) {
        this.timer = timer;
    }
    
    @Override
    public final void run() {
        Controller.onTimeout();
        // Cancelling after the callback stops this timer's thread and drops any other tasks still
        // queued on it.
        this.timer.cancel();
    }
}
