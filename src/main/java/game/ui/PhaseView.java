package game.ui;

import javax.microedition.lcdui.Image;

/**
 * The phase screen: the logo drawn once into cachedImage, dropped when the logo reloads.
 */
public final class PhaseView {
	/**
	 * Static; reused while non-null and set back to null when the logo reloads.
	 */
	public static Image cachedImage;
}
