package app.timer;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
    private final Timer timer;
    
    public CancelTimerTask(final Timer timer) {
        this.timer = timer;
    }
    
    // Runs the scheduled action once, then stops the owning timer.
    @Override
    public final void run() {
        TimerActions.onTimerFired();
        // Timer.cancel is allowed inside run; this task finishes, then the timer accepts no more
        // tasks.
        this.timer.cancel();
    }
}
