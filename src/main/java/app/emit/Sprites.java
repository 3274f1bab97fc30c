package app.emit;

import javax.microedition.lcdui.Image;

/**
 * The dialog's title border sprite (a blank, transparent placeholder).
 */
public final class Sprites {
	/**
	 * Made when the class loads; every Layout takes this same image as its titleSprite.
	 */
	public static Image border = Image.createRGBImage(new int[120 * 20], 120, 20, true);
}
