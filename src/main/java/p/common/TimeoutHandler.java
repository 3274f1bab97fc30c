package p.common;

/**
 * What the timeout tasks run: counts the timeouts.
 */
public final class TimeoutHandler {
	public static int timeouts;

	public static void handleTimeout() {
		timeouts++;
	}
}
