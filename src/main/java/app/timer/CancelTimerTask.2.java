package app.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the scheduled action once, then cancels the timer it was scheduled on.
 */
public final class CancelTimerTask extends TimerTask {
    private final Timer timer;

    CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        TimerActions.onTimerFired();
        // Cancel runs after the action, so the action still completes; the timer's thread then
        // schedules nothing further.
        timer.cancel();
    }
}
