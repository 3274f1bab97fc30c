package app.steps;

/**
 * The progress of the pending tasks: how many remain, and the count it finished with.
 */
public final class Progress {
	public static int pendingCount;
	/**
	 * -1 until finish first runs.
	 */
	public static int finishedCount = -1;

	public static void finish(int count, int flag) {
		// The flag argument is not used.
		finishedCount = count;
	}
}
