package app.rules;

import app.ui.GameGraphics;
import app.ui.Labels;

/**
 * Draws a cell's count badge.
 */
public final class Target {
	public static void draw(GameGraphics g, String text, int x, int y, int anchor, int color, int style) {
		// color and style are ignored; the badge always uses the small painter.
		Labels.small.invoke(g, text, x, y, anchor, 1);
	}
}
