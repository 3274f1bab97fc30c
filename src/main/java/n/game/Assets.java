package n.game;

import javax.microedition.lcdui.Image;

import n.graphics.ImageHolder;
import n.graphics.Painter;

/**
 * The game's shared images: cooldown overlays, the loading animation, item glow and stars, the
 * dialog row frame and state icons, and the tile effect.
 */
public final class Assets {
	/**
	 * The count is the number of frames stacked in the file; the frame height is the image height
	 * divided by it.
	 */
	public static final Sprite smallSprite = new Sprite("cooldown_small.png", 6);
	public static final Sprite largeSprite = new Sprite("cooldown.png", 6);
	public static final Sprite sheet = new Sprite("loading.png", 4);
	/**
	 * This is the same object as sheet, not a second load of the image.
	 */
	public static final Sprite loadingSprite = sheet;
	public static final Sprite starSprite = new Sprite("star.png", 5);
	public static final Sprite icons = new Sprite("icons.png", 3);
	public static final Sprite effects = new Sprite("effect.png", 4);
	public static final Image glowImage = image("glow.png");
	public static final Image frame = image("frame.png");
	/** Picks the effect variant a tile shows. */
	public static int seed;

	/** Shapes a tile can take. */
	public static final class Shapes {
		public static final byte FLAT = 0;
		public static final byte RAISED = 1;
	}

	public static Image image(String file) {
		ImageHolder holder = ImageHolder.loadFromResource(file);
		// The result is null when the file is missing, so callers get a null image rather than an
		// error.
		return holder != null ? holder.image : null;
	}

	/** Writes a row's title in white. */
	public static void drawTitle(Painter painter, String title, int x, int y) {
		painter.setColor(0xFFFFFF);
		Fonts.font.drawText(painter, title, x, y, 0);
	}
}
