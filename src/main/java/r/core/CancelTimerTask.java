package r.core;

import java.util.Timer;
import java.util.TimerTask;

public final class CancelTimerTask
        extends TimerTask {
    private final Timer timer;

    CancelTimerTask(Timer timer) {
        this.timer = timer;
    }

    public final void run() {
        // Runs once, then stops the timer that scheduled it.
        ShutdownHelper.flush();
        // Cancelling discards any other tasks still queued on this timer, so it must follow the
        // flush.
        timer.cancel();
    }

    /** Runs this task once, after the given milliseconds, on a timer of its own. */
    public static void start(long delay) {
        Timer timer = new Timer();
        timer.schedule(new CancelTimerTask(timer), delay);
    }
}
