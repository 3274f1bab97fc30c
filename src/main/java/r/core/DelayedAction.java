package r.core;

/**
 * The action a one-shot timer runs.
 */
public final class DelayedAction {
	/** How many times it has run. */
	public static int count;

	public static void execute() {
		count++;
	}
}
