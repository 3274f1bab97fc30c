package r.game;

import r.graphics.SizedImage;

/**
 * The sea and boat effect images of the full graphics mode.
 */
public final class GraphicsMode {
	/**
	 * The boat effects are single images, and the sea sprites hold frames.
	 */
	public static SizedImage effBoat;
	public static SizedImage effBoat2;
	public static Sprite sea4;
	public static Sprite sea5;
	public static Sprite sea6;
}
