package p.ui;

import p.graphics.ImageHolder;

/**
 * The icons of views.
 */
public final class Icons {
	/**
	 * Loaded once, when the class loads.
	 */
	public static ImageHolder close = ImageHolder.loadResource("/close.png");
}
