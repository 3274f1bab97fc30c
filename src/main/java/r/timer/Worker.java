package r.timer;

/**
 * The work a one-shot timer runs.
 */
public final class Worker {
	/** How many times it has run. */
	public static int count;

	public static void execute() {
		count++;
	}
}
