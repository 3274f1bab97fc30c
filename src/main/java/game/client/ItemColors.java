package game.client;

import game.graphics.GameImage;

/**
 * Holds the colour strip of item names.
 */
public final class ItemColors {
	public static GameImage colorItem;
}
