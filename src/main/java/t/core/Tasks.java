package t.core;

import java.util.Vector;

/**
 * Work left for the timer to flush.
 */
public final class Tasks {
	public static final Vector pending = new Vector();

	/** Runs and drops every pending task. */
	public static void flush() {
		while (pending.size() > 0) {
			Runnable task = (Runnable) pending.elementAt(0);
			pending.removeElementAt(0);
			task.run();
		}
	}
}
