package r.ui;

import r.graphics.GraphicsWrapper;

/**
 * Draws a value bar.
 */
public final class Meters {
	public static void drawBar(GraphicsWrapper g, int value, int max, int color, int x, int y, int style) {
		g.setColor(0x333333);
		g.fillRect(x, y, 100, 4);
		g.setColor(color);
		// The bar is 100 pixels, so 30 of 120 fills 25 pixels, and a max of 0 fills none.
		g.fillRect(x, y, max > 0 ? 100 * value / max : 0, 4);
	}
}
