package t.worker;

import java.util.Vector;

/**
 * Runs tasks in slots: the current slot takes them directly and runs them on the next frame; tasks
 * for another slot wait for it.
 */
public final class Scheduler {
	public int current;
	public final Vector submitted = new Vector();
	public final Vector slots = new Vector();

	public final int currentSlot() {
		return current;
	}

	public final void submit(Task task) {
		submitted.addElement(task);
	}

	public final void submitTo(Task task, int slot) {
		// Tasks for another slot are only stored here; runSubmitted never runs them.
		slots.addElement(new Object[] { task, new Integer(slot) });
	}

	/** Runs and drops the tasks submitted to the current slot; called once a frame. */
	public final void runSubmitted() {
		while (submitted.size() > 0) {
			Task task = (Task) submitted.elementAt(0);
			// Each task is removed before it runs, so a task submitted while running is run in the
			// same loop.
			submitted.removeElementAt(0);
			task.run();
		}
	}
}
