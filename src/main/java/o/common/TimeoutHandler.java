package o.common;

/**
 * Receives the one-shot timeout of the timer task beside it.
 */
public final class TimeoutHandler {
    /** How many timeouts have fired. */
    public static int count;

    public static void onTimeout() {
        count++;
    }
}
