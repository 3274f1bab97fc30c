package r.internal;

/**
 * Receives the one-shot timeouts of the timer task.
 */
public final class TimeoutActions {
	/** How many timeouts have fired. */
	public static int count;

	public static void onTimeout() {
		count++;
	}
}
