package m.core;

/**
 * What the one-shot timer of CancelTimerTask notifies: counts the timeouts.
 */
public final class Controller {
	public static int timeouts;

	public static void onTimeout() {
		timeouts++;
	}
}
