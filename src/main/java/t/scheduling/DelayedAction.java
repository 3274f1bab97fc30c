package t.scheduling;

/**
 * An action the timer performs once.
 */
public final class DelayedAction {
	public static Runnable action;

	public static void perform() {
		if (action != null) {
			action.run();
		}
	}
}
