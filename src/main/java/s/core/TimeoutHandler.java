package s.core;

import s.tasks.Worker;

/**
 * What a one-shot timer does when it fires: a timeout starts the download worker, which drains
 * whatever waits in its queues.
 */
public final class TimeoutHandler {
	public static void onTimeout() {
		// Every timeout starts a new Worker; none is reused.
		new Worker().start();
	}
}
