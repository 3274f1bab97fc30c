package q.tasks;

import q.steps.JobDispatcher;

/**
 * Tells the status of a dispatcher.
 */
public final class Scheduler {
	public static int statusOf(JobDispatcher dispatcher) {
		// 0 is the dispatcher's ready code; 1 means a job is still pending.
		return dispatcher.status;
	}
}
