/*
 * Runs TimerCallbacks.onTimerElapsed when it fires, then cancels the Timer given at construction.
 */
package o.timer;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {

    private final Timer timer;

    CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        TimerCallbacks.onTimerElapsed();
        // Cancelling from inside this task lets the current run finish but stops the Timer's later
        // tasks.
        timer.cancel();
    }
}
