package app.machine;

import java.util.Vector;

/**
 * Tasks waiting to run, in the order scheduled.
 */
public final class Scheduler {
	public final Vector tasks = new Vector();

	public final void schedule(Runnable task) {
		// Only queues the task; nothing here runs it, and duplicates are kept.
		tasks.addElement(task);
	}
}
