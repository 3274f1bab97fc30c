package t.core;

import java.util.Vector;

/**
 * The registered entries the per-frame update updates.
 */
public final class Registry {
	public static final Vector entries = new Vector();

	public static int count() {
		return entries.size();
	}

	public static Object get(int index) {
		// An index outside 0 to count() - 1 throws ArrayIndexOutOfBoundsException.
		return entries.elementAt(index);
	}
}
