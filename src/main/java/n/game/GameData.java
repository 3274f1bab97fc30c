package n.game;

import n.util.ElementList;

/**
 * The loaded game data: the item list.
 */
public final class GameData {
	/**
	 * The field is final, so the list object is never replaced; only its contents change.
	 */
	public static final ElementList items = new ElementList();
}
