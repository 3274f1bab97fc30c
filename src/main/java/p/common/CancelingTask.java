/*
 * Timer task that runs the static timeout handler, then cancels its owning timer.
 */
package p.common;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelingTask extends TimerTask {
    private final Timer timer;

    CancelingTask(final Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        TimeoutHandler.handleTimeout();
        // Cancelling the timer also discards any other tasks still scheduled on it.
        timer.cancel();
    }
}
