package o.metrics;

/**
 * Receives the one-shot timeout of the timer task beside it.
 */
public final class Scheduler {
    /** How many timeouts have fired. */
    public static int count;

    public static void onTimeout() {
        count++;
    }
}
