package p.scheduling;

/**
 * The action the cancel task runs once: counts its runs.
 */
public final class DelayedAction {
	public static int runs;

	public static void execute() {
		runs++;
	}
}
