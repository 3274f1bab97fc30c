package p.core;

/**
 * What the stop task runs: counts the runs.
 */
public final class Runner {
	public static int runs;

	public static void runAll() {
		runs++;
	}
}
