package p.game;

import p.graphics.ImageHolder;

/**
 * The icons of the entry list's buttons.
 */
public final class Images {
	/**
	 * The icons load once, when the class is first initialised.
	 */
	public static ImageHolder selectIcon = ImageHolder.loadResource("/select.png");
	public static ImageHolder refreshIcon = ImageHolder.loadResource("/refresh.png");
}
