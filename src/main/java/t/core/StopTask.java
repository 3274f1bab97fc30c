/*
 * Timer task that calls Controller.stop, then cancels the Timer it was given.
 */
package t.core;

import java.util.Timer;
import java.util.TimerTask;

public final class StopTask extends TimerTask {
    private final Timer timer;

    StopTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        Controller.stop();
        // Cancelling also discards any other tasks still scheduled on this timer.
        this.timer.cancel();
    }
}
