package app.steps;

/**
 * Runs tasks; holds the current one.
 */
public final class Tasks {
	public static Task currentTask;

	public static void runNext(Task task) {
		// A null task is skipped silently, and currentTask is left as it is.
		if (task != null) {
			task.run();
		}
	}
}
