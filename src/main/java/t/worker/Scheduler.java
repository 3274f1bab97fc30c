package t.worker;

import java.util.Vector;

/**
 * Runs tasks in slots; the current slot takes them directly.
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
		slots.addElement(new Object[] { task, new Integer(slot) });
	}
}
