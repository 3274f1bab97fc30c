package s.gui;

import s.graphics.ImageHolder;

/**
 * Images of the dialog buttons.
 */
public final class Skins {
	/**
	 * Loaded once, when this class is first used.
	 */
	public static final ImageHolder CLOSE = ImageHolder.loadImage("close.png");
}
