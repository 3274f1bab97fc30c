/*
 * When run, reports expiry to Scheduler, then cancels the owning timer, dropping every task still
 * scheduled on it.
 */
package l.ui;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerCancelTask extends TimerTask {
    private final Timer timer;

    TimerCancelTask(Timer p_timer) {
        this.timer = p_timer;
    }

    public final void run() {
        Scheduler.onTimerExpired();
        this.timer.cancel();
    }
}
