/*
 * Runs the timeout handler when the timer fires, then cancels that timer.
 */
package q.core;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerStopTask extends TimerTask {
    private final Timer timer;


    TimerStopTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        TimeoutHandler.onTimeout();
        // Cancelling the timer discards any runs still scheduled on it.
        this.timer.cancel();
    }
}
