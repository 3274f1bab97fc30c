package s.ui;

import s.gfx.GraphicsWrapper;
import s.graphics.ImageHolder;

/**
 * The shared images of the widgets: the frame behind a button, the active and inactive cell
 * images, and the loading animation drawn where an image has not loaded.
 */
public final class Sprites {
	public static final ImageHolder frame = ImageHolder.loadImage("frame.png");
	public static final ImageHolder active = ImageHolder.loadImage("active.png");
	public static final ImageHolder header = ImageHolder.loadImage("header.png");
	public static final ImageHolder inactive = ImageHolder.loadImage("inactive.png");
	/**
	 * The loading strip is cut into 4 equal frames.
	 */
	public static final SpriteSheet loading = new SpriteSheet(ImageHolder.loadImage("loading.png"), 4);
	private static final int[] COLORS = { 0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF9900 };

	/** Writes text in one of the palette's colours; align 0 is left, 1 right, 2 centred on x. */
	public static void draw(GraphicsWrapper target, String text, int x, int y, int align, int color) {
		// The colour index wraps over the 7 palette entries: 9 picks index 2, 0xFF0000.
		target.setColor(COLORS[color % COLORS.length]);
		Font.current.drawString(target, text, x, y, align);
	}
}
