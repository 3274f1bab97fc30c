/*
 * When run, it reports the timeout first, then cancels the timer it was given, discarding that
 * timer's scheduled tasks.
 */
package o.common;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerStopper extends TimerTask {
    private final Timer timer;

    TimerStopper(final Timer timer) {

        this.timer = timer;
    }

    public final void run() {

        TimeoutHandler.onTimeout();
        this.timer.cancel();
    }
}
