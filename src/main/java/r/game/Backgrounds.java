package r.game;

import r.graphics.SizedImage;

/**
 * The background images.
 */
public final class Backgrounds {
	/**
	 * bgPirate is cut into frames, while bgShip is drawn as one image.
	 */
	public static Sprite bgPirate;
	public static SizedImage bgShip;
}
