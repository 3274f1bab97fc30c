package m.core;

import m.common.ObjectList;

/**
 * The elements of the interface, in the order they were added.
 */
public final class ElementRegistry {
	public static final ObjectList elements = new ObjectList();

	public static int count() {
		return elements.size();
	}

	public static Object get(int index) {
		// The index must be below count().
		return elements.get(index);
	}
}
