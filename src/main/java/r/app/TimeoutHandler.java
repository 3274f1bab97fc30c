package r.app;

/**
 * Receives the one-shot timeouts of the timer tasks.
 */
public final class TimeoutHandler {
	/** How many timeouts have fired. */
	public static int count;

	public static void onTimeout() {
		count++;
	}
}
