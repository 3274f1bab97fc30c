package app.emit;

import javax.microedition.lcdui.Image;

/**
 * The dialog's title border sprite.
 */
public final class Sprites {
	public static Image border = Image.createImage(120, 20);
}
