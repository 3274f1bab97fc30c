package p.ui;

import p.data.ElementList;

/**
 * The titles of the player.
 */
public final class Titles {
	public static final ElementList list = new ElementList();

	public static int count() {
		return list.size();
	}
}
