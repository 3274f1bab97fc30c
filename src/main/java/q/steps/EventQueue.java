package q.steps;

import java.util.Vector;

import q.engine.Event;

/**
 * Events posted and not yet taken, oldest first.
 */
public final class EventQueue {
	public static final Vector events = new Vector();

	public static void post(Event event) {
		// Added at the end, so the oldest event stays at index 0.
		events.addElement(event);
	}
}
