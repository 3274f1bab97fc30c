package m.core;

/**
 * The action TimerJob performs once: counts the runs.
 */
public final class TimedAction {
	public static int runs;

	public static void perform() {
		runs++;
	}
}
