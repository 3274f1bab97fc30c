package app.widgets;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.ui.GameGraphics;

/**
 * Draws the text of rows and labels in the small font (in a colour or a palette index), the row marker icon, and the step pattern
 * of a map node.
 */
public final class Renderer {
	/**
	 * A mutable 20 by 20 image, blank when created.
	 */
	public static Image markerIcon = Image.createImage(20, 20);
	/** The label colours by index: black, white, red, green, blue, yellow, orange. */
	private static final int[] COLORS = { 0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF9900 };
	/**
	 * Set on the graphics in draw before each string, so text drawn there always uses this font.
	 */
	public static final Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);

	/** Draws text at (x, y) with the anchor (0 left, 1 or 2 centred) in the colour given. */
	public static void draw(GameGraphics g, String text, int x, int y, int anchor, int color) {
		g.setColor(color);
		g.graphics.setFont(font);
		// Any anchor but 0 centres on x; the top of the text is always at y.
		g.graphics.drawString(text, x, y, (anchor == 0 ? Graphics.LEFT : Graphics.HCENTER) | Graphics.TOP);
	}

	/** Draws a node's pattern: pattern 5 a filled mark, any other an outlined one. */
	public static void paint(GameGraphics g, int offsetY, int pattern, int x, int y) {
		g.setColor(pattern == 5 ? 0xFFCC00 : 0xFFFFFF);
		if (pattern == 5) {
			// The mark is 8 by 8 centred on (x, y), moved down by offsetY: with x 20 it covers 16
			// to 23.
			g.fillRect(x - 4, y - 4 + offsetY, 8, 8);
		} else {
			g.drawRect(x - 4, y - 4 + offsetY, 8, 8);
		}
	}

	public final void transfer(GameGraphics g, int offsetY, int pattern, int x, int y) {
		paint(g, offsetY, pattern, x, y);
	}

	public final void invoke(GameGraphics g, String text, int x, int y, int anchor) {
		// Without a colour the text is white.
		draw(g, text, x, y, anchor, 0xFFFFFF);
	}

	/** Draws text in a colour of the palette, by its index. */
	public final void invoke(GameGraphics g, String text, int x, int y, int anchor, int color) {
		// The index wraps over the seven colours, so 9 picks red; it must not be negative.
		draw(g, text, x, y, anchor, COLORS[color % COLORS.length]);
	}
}
