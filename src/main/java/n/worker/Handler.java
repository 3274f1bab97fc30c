package n.worker;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Takes the worker's entries: the keys handled, in order, and the values handled with them.
 */
public final class Handler {
	public static final Vector handled = new Vector();
	public static final Hashtable values = new Hashtable();

	public static void handle(Object key) {
		handled.addElement(key);
	}

	public static void handleWith(Object key, Object value) {
		handled.addElement(key);
		values.put(key, value);
	}
}
