package n.worker;

import n.game.GameData;
import n.game.Item;

/**
 * Takes the worker's entries: a key alone is the id of an item image to load, a key with a value an
 * item to add to the loaded items.
 */
public final class Handler {
	public static void handle(Object key) {
		Item.loadIcon(((Short) key).shortValue());
	}

	public static void handleWith(Object key, Object value) {
		GameData.items.add(value);
	}
}
