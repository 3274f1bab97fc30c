package r.game;

import r.graphics.SizedImage;

/**
 * The images of the info panel.
 */
public final class InfoPanel {
	/**
	 * Both stay null until loaded, and each is drawn as one image.
	 */
	public static SizedImage hoavan;
	public static SizedImage img_info;
}
