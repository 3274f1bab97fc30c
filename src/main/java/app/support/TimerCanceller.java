package app.support;

import app.timer.TimerActions;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCanceller extends TimerTask {
    private final Timer timer;

    public TimerCanceller(Timer timer) {
        this.timer = timer;
    }

    // Runs the callback once, then stops the owning timer.
    public final void run() {
        TimerActions.onTimerFired();
        // This also discards every other task scheduled on this timer, though the current run
        // still completes.
        timer.cancel();
    }
}
