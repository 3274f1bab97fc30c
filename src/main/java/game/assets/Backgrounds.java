package game.assets;

import javax.microedition.lcdui.Image;

import game.graphics.Sprite;

/**
 * Holds the boat effect images and the sea sprites of the backgrounds.
 */
public final class Backgrounds {
	public static Image boatEff, boatEff2, boatEff3;
	public static Sprite sea4, sea5, sea6, sea7;
}
