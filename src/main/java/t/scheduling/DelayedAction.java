package t.scheduling;

import java.util.Timer;

/**
 * An action a timer performs once, such as closing the tooltip.
 */
public final class DelayedAction {
	public static Runnable action;

	/** Starts a timer that performs the action after delay milliseconds. */
	public static void schedule(Runnable action, long delay) {
		// Only one action is kept, so a second schedule before the timer fires replaces the first.
		DelayedAction.action = action;
		Timer timer = new Timer();
		timer.schedule(new CancelTimerTask(timer), delay);
	}

	public static void perform() {
		if (action != null) {
			action.run();
		}
	}
}
