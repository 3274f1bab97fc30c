package app.util;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs the scheduled action once and then cancels the owning timer.
 */
public final class StopTimerTask
        extends TimerTask {

    private final Timer timer;

    public StopTimerTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {

        // The action runs before the timer is cancelled, so a throw from onTimer leaves cancel
        // unreached.
        TimerActions.onTimerFired();
        // Cancelling the owning timer here makes the task fire at most once, even on a repeating
        // schedule.
        timer.cancel();
    }
}
