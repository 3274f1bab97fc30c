package s.menu;

import s.graphics.ImageHolder;

/**
 * Images of the row buttons.
 */
public final class ButtonStyles {
	public static final ImageHolder normal = ImageHolder.loadImage("button.png");
}
