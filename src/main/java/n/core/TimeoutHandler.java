package n.core;

/**
 * What a one-shot timer does when it fires: it counts the timeouts that fired.
 */
public final class TimeoutHandler {
	public static int fired;

	public static synchronized void handleTimeout() {
		fired++;
	}
}
