/*
 * Runs the work once, then cancels the timer that ran it, ending all its scheduled tasks.
 */
package core.timer;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
    private final Timer timer;

    CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        Worker.doWork();
        // Called after the work, so this run finishes before the timer stops.
        timer.cancel();
    }
}
