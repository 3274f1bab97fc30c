package t.support;

/**
 * Told when a timeout passes.
 */
public final class TimeoutHandler {
	public static int timeouts;

	public static void onTimeout() {
		timeouts++;
	}
}
