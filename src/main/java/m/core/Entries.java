package m.core;

import m.common.ObjectList;

/**
 * The entries the selection controller moves over.
 */
public final class Entries {
	public static final ObjectList list = new ObjectList();

	public static int size() {
		return list.size();
	}

	public static Object get(int index) {
		// The index must be below size().
		return list.get(index);
	}
}
