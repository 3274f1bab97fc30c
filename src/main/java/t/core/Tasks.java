package t.core;

import java.util.Timer;
import java.util.Vector;

/**
 * Work left for a timer to flush, such as taking a notice down.
 */
public final class Tasks {
	public static final Vector pending = new Vector();

	/** Queues the task and starts a timer that flushes the queue after delay milliseconds. */
	public static void later(Runnable task, long delay) {
		// Each call starts its own timer, and any flush runs every task queued so far, not only
		// this one.
		pending.addElement(task);
		Timer timer = new Timer();
		timer.schedule(new CancelTimerTask(timer), delay);
	}

	/** Runs and drops every pending task. */
	public static void flush() {
		while (pending.size() > 0) {
			Runnable task = (Runnable) pending.elementAt(0);
			// Removed before it runs, so a task that throws is not run again and the rest stay
			// queued.
			pending.removeElementAt(0);
			task.run();
		}
	}
}
