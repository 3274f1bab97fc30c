package r.ui;

import r.graphics.GraphicsWrapper;
import r.graphics.SizedImage;

/**
 * The button image and the text of buttons, scrolled left by an offset.
 */
public final class Sheet {
	public static SizedImage buttonImage = SizedImage.loadResource("/interface/button0.png");

	public static void draw(GraphicsWrapper g, String text, int x, int y, int align, int offset) {
		// A positive offset scrolls the text left by that many pixels.
		GameFont.small.drawString(g, text, x - offset, y, align);
	}
}
