package r.core;

import java.util.Timer;
import java.util.TimerTask;

import r.timer.Worker;

public final class CancelTask extends TimerTask {

    private final Timer timer;

    CancelTask(Timer timer) {
        this.timer = timer;
    }

    /**
     * Runs the action once, then cancels the timer so it stops firing.
     */
    public final void run() {
        Worker.execute();
        timer.cancel();
    }

    /** Runs this task once, after the given milliseconds, on a timer of its own. */
    public static void start(long delay) {
        Timer timer = new Timer();
        timer.schedule(new CancelTask(timer), delay);
    }
}
