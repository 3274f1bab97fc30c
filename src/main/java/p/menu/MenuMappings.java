package p.menu;

import p.data.ElementList;

/**
 * What each menu entry shows in the context menu, by position.
 */
public final class MenuMappings {
	public static final ElementList list = new ElementList();

	public static Object get(int position) {
		// The position must be below the list's size.
		return list.get(position);
	}
}
