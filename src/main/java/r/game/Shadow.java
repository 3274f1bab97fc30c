package r.game;

import r.graphics.SizedImage;

/**
 * The shadow drawn under a character.
 */
public final class Shadow {
	/**
	 * This one static image is shared, so every character gets the same shadow.
	 */
	public static SizedImage image;
}
