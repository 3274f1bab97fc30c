package r.game;

import r.graphics.SizedImage;

/**
 * The colour sheet of item names.
 */
public final class ItemColors {
	/**
	 * One sheet serves every item name colour; it stays null until loaded.
	 */
	public static SizedImage colorItem;
}
