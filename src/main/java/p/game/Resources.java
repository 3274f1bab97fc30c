package p.game;

import p.graphics.ImageHolder;

/**
 * The loading spinner: 8 frames of 16 pixels.
 */
public final class Resources {
	/**
	 * Frames are 16 pixels square, each one 16 pixels further down the image.
	 */
	public static Sprite loadingSprite = new Sprite(ImageHolder.loadResource("/loading.png"), 16);
}
