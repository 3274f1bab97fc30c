package s.core;

/**
 * What a one-shot timer does when it fires: counts the timeouts.
 */
public final class TimeoutHandler {
	public static int timeouts;

	public static void onTimeout() {
		timeouts++;
	}
}
