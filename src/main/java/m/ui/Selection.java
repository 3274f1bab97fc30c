package m.ui;

import m.common.ObjectList;

/**
 * The items the priced list shows.
 */
public final class Selection {
	public static final ObjectList items = new ObjectList();

	public static int size() {
		return items.size();
	}

	public static Object get(int index) {
		// No bounds check here; the index must be below size().
		return items.get(index);
	}
}
