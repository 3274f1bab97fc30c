package m.ui;

import m.render.Painter;

/**
 * Draws a price in the colour of its kind.
 */
public final class Prices {
	/**
	 * The price type is not used; only the colour marks the kind.
	 */
	public static void draw(Painter g, int price, byte type, int color, int x, int y, int anchor) {
		g.setColor(color);
		Fonts.small.drawString(g, String.valueOf(price), x, y, anchor);
	}
}
