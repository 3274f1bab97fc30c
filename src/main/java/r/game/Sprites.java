package r.game;

import r.graphics.SizedImage;

/**
 * The water and boat sprites.
 */
public final class Sprites {
	/**
	 * The boat effects are single images, and the sea sprites hold frames.
	 */
	public static SizedImage boatEff;
	public static Sprite sea4;
	public static Sprite sea5;
	public static Sprite sea6;
	public static SizedImage boatEff2;
	public static SizedImage boatEff3;
	public static Sprite sea7;
}
