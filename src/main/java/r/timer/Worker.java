package r.timer;

/**
 * The work the one-shot timers run.
 */
public final class Worker {
	/** How many times it has run. */
	public static int count;

	public static void execute() {
		count++;
	}
}
