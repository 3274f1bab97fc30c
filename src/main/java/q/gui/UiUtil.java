package q.gui;

import javax.microedition.lcdui.Graphics;

import q.graphics.ClippedGraphics;

/**
 * Drawing and index helpers of the panels.
 */
public final class UiUtil {
	/**
	 * Colour indexes for drawText: 1 white, 2 red, 5 yellow; an index past 6 throws.
	 */
	private static final int[] COLORS = { 0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF9900 };

	/** Writes text in one of the palette's colours; align 0 is left, 1 right, 2 centred on x. */
	public static void drawText(ClippedGraphics g, String text, int x, int y, int align, int color, int style) {
		g.setColor(COLORS[color]);
		// Always the bold header font, whatever style is given.
		g.graphics.setFont(Fonts.header.font);
		g.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	/** A box with a dark ground and a light border; style 0 is the plain box. */
	public static void drawBox(ClippedGraphics g, int x, int y, int w, int h, byte style, int radius) {
		g.setColor(style == 0 ? 0x1A2A3A : 0x2A3A4A);
		// radius serves as both the arc width and the arc height.
		g.graphics.fillRoundRect(x, y, w, h, radius, radius);
		g.setColor(0x8899AA);
		g.graphics.drawRoundRect(x, y, w, h, radius, radius);
	}

	/** Keeps value between 0 and max; with wrap a value past one end goes to the other. */
	public static int clamp(int value, int max, boolean wrap) {
		// With wrap, -1 gives max and max + 1 gives 0; without it, values are pinned to the ends.
		if (value < 0) {
			return wrap ? max : 0;
		}
		if (value > max) {
			return wrap ? 0 : max;
		}
		return value;
	}
}
