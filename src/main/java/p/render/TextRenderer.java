package p.render;

import p.game.Fonts;
import p.graphics.GraphicsWrapper;

/**
 * Draws texts: centred labels, and the cell a generator asks for (its state at a row).
 */
public final class TextRenderer {
	public int lastY, lastState;

	public static void drawCentered(GraphicsWrapper g, String text, int x, int y, int anchor, byte size) {
		g.setColor(0x000000);
		Fonts.small.drawString(g, text, x, y, anchor);
	}

	public final void draw(GraphicsWrapper g, int y, int state, int x, int width) {
		lastY = y;
		lastState = state;
		g.fillRect(x, y, width, 4);
	}
}
