/*
 * Runs TimerAction.execute, then cancels the Timer passed to its constructor, ending that timer's
 * scheduled work.
 */
package n.core;

import java.util.Timer;
import java.util.TimerTask;

public final class ActionTask extends TimerTask {
    private final Timer t;
    public ActionTask(Timer t) {
        this.t = t;
    }
    @Override
    public final void run() {
        TimerAction.execute();
        t.cancel();
    }
}
