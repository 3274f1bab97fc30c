/*
 * A TimerTask that, when run, calls Scheduler.purge and then cancels the Timer it was given.
 */
package n.core;

import java.util.Timer;
import java.util.TimerTask;

import n.game.Scheduler;

public final class CancelTask extends TimerTask {
    private final Timer timer;

    public CancelTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        Scheduler.purge();
        timer.cancel();
    }
}
