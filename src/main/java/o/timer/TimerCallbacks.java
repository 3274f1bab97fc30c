package o.timer;

/**
 * Receives the one-shot timeout of the timer task beside it.
 */
public final class TimerCallbacks {
    /** How many timeouts have fired. */
    public static int count;

    public static void onTimerElapsed() {
        count++;
    }
}
