package m.core;

import java.util.Vector;

/**
 * The messages posted, oldest first.
 */
public final class Messages {
	public static final Vector queue = new Vector();

	public static void post(Message message) {
		queue.addElement(message);
	}
}
