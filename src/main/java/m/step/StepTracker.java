package m.step;

/**
 * What the one-shot timer of StepTimerTask updates: counts the updates.
 */
public final class StepTracker {
	public static int updates;

	public static void update() {
		updates++;
	}
}
