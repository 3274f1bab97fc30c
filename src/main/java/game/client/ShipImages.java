package game.client;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * Holds the ship and pirate background images.
 */
public final class ShipImages {
	public static Sprite pirateBg;
	public static GameImage shipBg;
}
