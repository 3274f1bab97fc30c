package s.menu;

import s.ui.ElementList;

/**
 * The titles the player has.
 */
public final class Titles {
	public static final ElementList titles = new ElementList();

	public static int count() {
		return titles.size();
	}
}
