package t.ui;

import t.game.BitmapFont;
import t.render.Painter;
import t.ui.ImageHolder;

/**
 * Draws tooltip texts and keeps the tooltip's sprite.
 */
public final class Renderer {
	public static ImageHolder sprite;

	/**
	 * The text is always white in the regular font, whatever texture is given.
	 */
	public static void draw(Painter canvas, String text, int x, int y, int anchor, byte texture) {
		canvas.setColor(0xFFFFFF);
		BitmapFont.regular.drawString(canvas, text, x, y, anchor);
	}
}
