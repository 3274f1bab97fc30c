package n.core;

import java.util.Vector;

/**
 * The requests dispatched, in order.
 */
public final class Dispatcher {
	public static final Vector requests = new Vector();

	public static void dispatch(Request request) {
		requests.addElement(request);
	}
}
