package core.timer;

/**
 * Receives the one-shot timeouts of the timer tasks.
 */
public final class Worker {
    /** How many timeouts have fired. */
    public static int count;

    public static void doWork() {
        count++;
    }
}
