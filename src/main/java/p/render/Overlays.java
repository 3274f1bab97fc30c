package p.render;

import p.data.ElementList;

/**
 * The overlays of the card levels.
 */
public final class Overlays {
	/**
	 * The index into this list is the card level.
	 */
	public static final ElementList list = new ElementList();

	public static Object get(int level) {
		return list.get(level);
	}
}
