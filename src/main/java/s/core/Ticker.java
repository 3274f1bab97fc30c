/*
 * Timer task that calls Tasks.perform and then cancels the Timer it was given, so that timer runs
 * nothing further.
 */
package s.core;

import java.util.Timer;
import java.util.TimerTask;

public final class Ticker extends TimerTask {
    private final Timer timer;

    Ticker(final Timer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        Tasks.perform();
        this.timer.cancel();
    }
}
