package o.timer;

import java.util.Timer;

import o.core.Worker;

/**
 * Receives the one-shot timeout of the timer task beside it: the pointer worker's time is up. A
 * new time given drops the one before.
 */
public final class TimerCallbacks {
    private static Timer latest;

    public static void schedule(long millis) {
        // Cancelling the previous timer drops its pending timeout, so only the latest time given
        // resets the worker.
        if (latest != null) {
            latest.cancel();
        }
        latest = new Timer();
        latest.schedule(new CancelTimerTask(latest), millis);
    }

    public static void onTimerElapsed() {
        Worker.current.reset();
    }
}
