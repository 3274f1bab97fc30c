package app.command;

import java.util.Vector;

/**
 * The step requests posted, in order.
 */
public final class Dispatcher {
	public static final Vector events = new Vector();

	public static void post(StepEvent event) {
		events.addElement(event);
	}
}
