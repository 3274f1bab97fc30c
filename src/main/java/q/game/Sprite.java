package q.game;

import q.graphics.GameImage;

/**
 * A cached image and its size; image stays null when the file is not there.
 */
public final class Sprite {
	/**
	 * Stays null when loading failed; width and height then stay 0.
	 */
	public GameImage image;
	public int width;
	public int height;
}
