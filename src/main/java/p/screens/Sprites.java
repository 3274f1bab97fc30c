package p.screens;

import p.game.Sprite;
import p.graphics.ImageHolder;

/**
 * The item icons, 20 pixels a frame, and the fallback cell frames of 24.
 */
public final class Sprites {
	/**
	 * Frames are 24 pixels each.
	 */
	public static Sprite fallback = new Sprite(ImageHolder.loadResource("/fallback.png"), 24);
	public static Sprite itemIcons = new Sprite(ImageHolder.loadResource("/items.png"), 20);
}
