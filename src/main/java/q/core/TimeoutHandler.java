package q.core;

/**
 * Receives the one-shot timeouts of the timer tasks: the notice's time is up.
 */
public final class TimeoutHandler {
	public static void onTimeout() {
		// Clearing the notice hides the band SplashScreen paints at the top.
		Registry.notice = null;
	}
}
