package r.game;

import r.graphics.SizedImage;

/**
 * The images of the head-up display.
 */
public final class HudAssets {
	/**
	 * The last two borders are sprites with frames; the rest are single images.
	 */
	public static SizedImage backInfo;
	public static SizedImage iconMphp;
	public static SizedImage iconMphp2;
	public static SizedImage borderNoti;
	public static SizedImage borderNoti2;
	public static Sprite borderNoti3;
	public static Sprite borderNoti4;
}
