package game.client;

import game.graphics.GameImage;

/**
 * Holds the shadow image drawn under creatures.
 */
public final class Shadow {
	public static GameImage image;
}
