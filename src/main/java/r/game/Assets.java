package r.game;

import r.graphics.SizedImage;

/**
 * The interface frames and badges; loaded tells the water sprites are already there.
 */
public final class Assets {
	public static SizedImage demo1;
	public static SizedImage wanted;
	public static SizedImage[] bottomFrames;
	public static SizedImage[] middleFrames;
	public static SizedImage[] rightFrames;
	public static SizedImage[] leftFrames;
	public static SizedImage[] topFrames;
	public static SizedImage[] paperFrames;
	public static SizedImage[] khungFrames;
	public static SizedImage completeImage;
	public static SizedImage slot1;
	public static SizedImage slot03;
	/**
	 * slot04, pvpBadge and typeBadge are sprites cut into frames, and the other fields are single
	 * images.
	 */
	public static Sprite slot04;
	public static Sprite pvpBadge;
	public static Sprite typeBadge;
	public static SizedImage[] ttFrames;
	/**
	 * It stays false until the code that loads the water sprites sets it.
	 */
	public static boolean loaded;
}
