package app.steps;

/**
 * Runs tasks: the current one, and how many have run.
 */
public final class Tasks {
	public static Task currentTask;
	public static int runCount;

	public static void runNext(Task task) {
		runCount++;
		if (task != null) {
			task.run();
		}
	}
}
