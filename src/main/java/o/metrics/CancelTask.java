/*
 * Reports a timeout to Scheduler, then cancels the whole timer it was given, discarding its other
 * scheduled tasks.
 */
package o.metrics;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTask extends TimerTask {
    private final Timer timer;

    CancelTask(final Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        Scheduler.onTimeout();
        timer.cancel();
    }
}
