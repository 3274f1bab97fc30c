package game.client;

import game.graphics.GameImage;
import game.graphics.Sprite;

/**
 * Holds the images of the head-up display.
 */
public final class Hud {
	public static GameImage backInfo, iconMphpBtn, iconMphp2, borderNoti, borderNoti2;
	public static Sprite borderNoti3, borderNoti4;
}
