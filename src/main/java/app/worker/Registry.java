package app.worker;

import java.util.Vector;

/**
 * The work nodes registered, in order.
 */
public final class Registry {
	public static final Vector nodes = new Vector();

	public static void register(Node node) {
		// Appends, so the order of registration is kept, and so are duplicates.
		nodes.addElement(node);
	}
}
