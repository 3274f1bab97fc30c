package p.game;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import p.graphics.GraphicsWrapper;

/**
 * A font that draws strings with a device font; anchor 0 is left, 1 right, 2 centred.
 */
public final class BitmapFont {
	private final Font font;

	public BitmapFont(Font font) {
		this.font = font;
	}

	public final void drawString(GraphicsWrapper g, String text, int x, int y, int anchor) {
		g.g.setFont(font);
		// Text is always top-anchored. Any anchor other than 1 or 2 is drawn left-aligned, as 0
		// is.
		g.g.drawString(text, x, y, Graphics.TOP | (anchor == 2 ? Graphics.HCENTER : anchor == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	public final int stringWidth(String text) {
		// This is measured with the same font the string is drawn in.
		return font.stringWidth(text);
	}
}
