package t.app;

import t.core.Tasks;

/**
 * The source of notices: current and previous source, a pending text and the notice shown, which a
 * timer takes down after four seconds.
 */
public final class Source {
	public static int current, previous;
	public static String text;
	public static String separator = ": ";
	/** The notice shown, null for none. */
	public static String notice;

	/** Shows the text as a notice, or none, and makes the current source the previous one. */
	public static void apply(String text, Helper with, boolean show) {
		// Hiding clears the notice at once. Showing schedules a reset 4000 ms later, so each
		// notice shown starts its own timer.
		notice = show ? text : null;
		previous = current;
		if (show) {
			Tasks.later(new Runnable() {
				public void run() {
					Phase.instance.reset();
				}
			}, 4000);
		}
	}

	public static void clear() {
		notice = null;
		previous = current;
	}
}
