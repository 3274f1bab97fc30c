package s.core;

import java.util.Vector;

/**
 * Collects the entry requests to send.
 */
public final class Dispatcher {
	public static final Vector requests = new Vector();

	public static void dispatch(EntryRequest request) {
		requests.addElement(request);
	}
}
