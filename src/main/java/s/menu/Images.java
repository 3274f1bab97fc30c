package s.menu;

import s.graphics.ImageHolder;

/**
 * Images of the list panels.
 */
public final class Images {
	public static final ImageHolder footerImage = ImageHolder.loadImage("footer.png");
}
