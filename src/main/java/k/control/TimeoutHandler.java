package k.control;

import k.app.Screen;

/**
 * Receives the one-shot timeouts of the timer tasks: what the current screen waited for is over.
 */
public final class TimeoutHandler {
	/** How many timeouts have fired. */
	public static int count;

	/**
	 * Synchronized so timeouts firing together on timer threads each get counted.
	 */
	public static synchronized void onTimeout() {
		count++;
		Screen.current.setBusy(false);
	}
}
