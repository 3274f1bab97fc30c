package s.gui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;
import s.render.ImageCache;
import s.ui.SpriteSheet;
import s.ui.Sprites;

/**
 * Images and text of the list rows.
 */
public final class Art {
	/**
	 * Both images load once, when Art is first used.
	 */
	public static final ImageHolder slotBackground = ImageHolder.loadImage("slot.png");
	public static final SpriteSheet slotMarks = new SpriteSheet(ImageHolder.loadImage("marks.png"), 3);

	public static void drawText(GraphicsWrapper target, String text, int x, int y) {
		Sprites.draw(target, text, x, y, 0, 1);
	}

	/** Draws the item's icon once it is loaded. */
	public static void drawIcon(GraphicsWrapper target, short icon, int x, int y) {
		ImageHolder image = ImageCache.load(icon, ImageCache.defaultSource, (short) 4500);
		// Until the image has loaded, the holder's image is null and nothing is drawn.
		if (image.image != null) {
			target.drawImage(image, x, y, 0);
		}
	}
}
