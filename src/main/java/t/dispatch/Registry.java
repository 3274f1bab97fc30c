package t.dispatch;

import java.util.Vector;

/**
 * The entries nodes are dispatched to.
 */
public final class Registry {
	/**
	 * Home adds one entry per tab, keyed 0 to 2.
	 */
	public static final Vector entries = new Vector();

	public static int count() {
		return entries.size();
	}

	public static Object get(int index) {
		return entries.elementAt(index);
	}
}
