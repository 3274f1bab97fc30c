package p.gui;

import p.data.ElementList;

/**
 * The rows of the hover selector.
 */
public final class Entries {
	public static final ElementList list = new ElementList();

	public static int count() {
		// The hover selector's index must stay below this count.
		return list.size();
	}
}
