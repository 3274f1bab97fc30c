/*
 * When fired, calls the timeout handler, then cancels the timer it was built with, dropping any
 * tasks still scheduled there.
 */
package p.common;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask
        extends TimerTask {
    private final Timer timer;

    CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        TimeoutHandler.handleTimeout();
        this.timer.cancel();
    }
}
