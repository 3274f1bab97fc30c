package m.core;

/**
 * The work TimerCanceller runs once: counts the runs.
 */
public final class Tasks {
	public static int runs;

	public static void execute() {
		runs++;
	}
}
