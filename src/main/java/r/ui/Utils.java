package r.ui;

import javax.microedition.lcdui.Graphics;

import r.graphics.GraphicsWrapper;

/**
 * Drawing and number helpers of the menus.
 */
public final class Utils {
	/**
	 * Indexed by the color argument; an index outside 0 to 6 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static final int[] COLORS = { 0x000000, 0xFFFFFF, 0xFF0000, 0x00FF00, 0x0000FF, 0xFFFF00, 0xFF9900 };

	/** Writes text in one of the palette's colours; align 0 is left, 1 right, 2 centred on x. */
	public static void drawText(GraphicsWrapper g, String text, int x, int y, int align, int color, int style) {
		g.setColor(COLORS[color]);
		// Any align other than 1 or 2 draws left-aligned.
		g.graphics.drawString(text, x, y, Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	/** An outlined box. */
	public static void drawBox(GraphicsWrapper g, int x, int y, int width, int height, byte style, int color) {
		g.setColor(COLORS[color]);
		g.drawRect(x, y, width, height);
	}

	/** @return value kept within 0 and max, or wrapped around them when wrap is set */
	public static int clamp(int value, int max, boolean wrap) {
		// Wrapping jumps to the far end, not modulo: clamp(12, 10, true) gives 0, clamp(-3, 10,
		// true) gives 10.
		if (value > max) {
			value = wrap ? 0 : max;
		}
		if (value < 0) {
			value = wrap ? max : 0;
		}
		return value;
	}
}
