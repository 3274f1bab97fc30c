package app.machine;

import java.util.Vector;

/**
 * Tasks waiting to run; runAll() runs them in the order scheduled.
 */
public final class Scheduler {
	public final Vector tasks = new Vector();

	public final void schedule(Runnable task) {
		tasks.addElement(task);
	}

	public final void runAll() {
		while (tasks.size() > 0) {
			Runnable task = (Runnable) tasks.elementAt(0);
			tasks.removeElementAt(0);
			task.run();
		}
	}
}
