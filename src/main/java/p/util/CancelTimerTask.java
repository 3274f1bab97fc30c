/*
 * A one-shot timer task: it calls TimerCallback.onTimer, then cancels the Timer passed to its
 * constructor.
 */
package p.util;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask extends TimerTask {
    private final Timer timer;

    CancelTimerTask(Timer t) {
        this.timer = t;
    }

    @Override
    public final void run() {
        TimerCallback.onTimer();
        this.timer.cancel();
    }
}
