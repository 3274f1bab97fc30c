package p.screens;

import p.data.ElementList;

/**
 * The items the list panel shows.
 */
public final class ItemQueue {
	public static final ElementList items = new ElementList();

	public static int size() {
		return items.size();
	}

	public static Object get(int index) {
		return items.get(index);
	}
}
