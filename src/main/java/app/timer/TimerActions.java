package app.timer;

/**
 * The action of the one-shot timer tasks: counts each firing.
 */
public final class TimerActions {
	/** How many timer tasks have fired. */
	public static int fired;

	public static void onTimerFired() {
		fired++;
	}
}
