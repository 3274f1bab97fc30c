package t.game;

import t.render.Painter;

/**
 * Draws labels and panels of the dialogs.
 */
public final class Ui {
	public static void drawLabel(Painter g, String text, int x, int y, int anchor, int color, int style) {
		g.setColor(0xFFFFFF);
		// Labels always draw in white with the bold font.
		BitmapFont.bold.drawString(g, text, x, y, anchor);
	}

	public static void drawPanel(Painter g, int x, int y, int width, int height, byte style, int border) {
		g.setColor(0xF3E2C0);
		// A panel is one filled rectangle in a fixed color.
		g.fillRect(x, y, width, height);
	}
}
