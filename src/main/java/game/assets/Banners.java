package game.assets;

import game.graphics.Sprite;

/**
 * Holds the auto HP/MP banner sprite.
 */
public final class Banners {
	public static Sprite autoMphp;
}
