package r.timer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * A timer task that runs {@link Worker#execute()} and then cancels
 * <code>timer</code> when executed.
 */
public final class CancelTimerTask extends TimerTask {

    private final Timer timer;

    CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Cancel runs only after execute returns normally; if execute throws, the timer is never
        // cancelled here.
        Worker.execute();
        timer.cancel();
    }

    /** Runs this task once, after the given milliseconds, on a timer of its own. */
    public static void start(long delay) {
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), delay);
    }
}
