package t.queue;

import java.util.Vector;

/**
 * Handles the downloads the poller takes from its queues.
 */
public final class Handler {
	public static final Vector handled = new Vector();

	public static void handlePrimary(Object payload) {
		handled.addElement(payload);
	}

	public static void handleSecondary(Object payload, int option) {
		handled.addElement(payload);
	}
}
