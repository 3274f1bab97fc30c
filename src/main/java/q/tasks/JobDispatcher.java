package q.tasks;

/**
 * Runs tasks while its status is its ready code 0; last is the last task it was given, failure
 * the status it failed with (0 when it ran).
 */
public final class JobDispatcher {
	public int status;
	public Task last;
	public int failure;

	public final int readyCode() {
		return 0;
	}

	public final void run(Task task) {
		last = task;
		failure = 0;
	}

	public final void fail(Task task, int reason) {
		last = task;
		failure = reason;
	}
}
