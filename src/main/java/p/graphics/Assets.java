package p.graphics;

import p.game.Sprite;

/**
 * Where the images are ("/x" + folder + name) and the cooldown gauges, 32 and 24 pixels a frame.
 */
public final class Assets {
	public static String folder = "p";
	/**
	 * Each gauge's frames are square at its size, 32 or 24 pixels.
	 */
	public static Sprite gaugeLarge = new Sprite(ImageHolder.loadResource("/gauge32.png"), 32);
	public static Sprite gaugeSmall = new Sprite(ImageHolder.loadResource("/gauge24.png"), 24);
}
