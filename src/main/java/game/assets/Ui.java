package game.assets;

import javax.microedition.lcdui.Image;

/**
 * Holds the ornament and info images of the interface.
 */
public final class Ui {
	public static Image hoaVan, info;
}
