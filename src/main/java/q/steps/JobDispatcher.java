package q.steps;

import java.util.Timer;

import q.net.Connection;
import q.tasks.BaseTask;
import q.tasks.Task;

/**
 * Runs tasks while its status is its ready code 0: a task's text goes to the server as a frame of
 * type 2, and the dispatcher stays busy (status 1) until its CancelTask finishes the pending job a
 * second later. last is the last task it was given, failure the status it failed with (0 when it
 * ran).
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
		// The dispatcher is busy from here until status is set back to 0, about 1000 ms later.
		status = 1;
		Connection.send(2, task.text);
		// Each run makes its own Timer, and the CancelTask is scheduled once, 1000 ms ahead.
		Timer timer = new Timer();
		timer.schedule(new CancelTask(timer), 1000);
	}

	/**
	 * A failure is recorded without touching status, so a busy dispatcher stays busy.
	 */
	public final void fail(Task task, int reason) {
		last = task;
		failure = reason;
	}

	/** The pending job is done: the dispatcher is ready for the next task. */
	public static void finishPending() {
		// This resets the dispatcher BaseTask shares, whichever caller reaches it.
		BaseTask.dispatcher.status = 0;
	}
}
