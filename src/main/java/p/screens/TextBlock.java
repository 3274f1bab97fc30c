package p.screens;

import p.game.Fonts;
import p.graphics.GraphicsWrapper;

/**
 * Draws the part of a text from start to end.
 */
public final class TextBlock {
	public static void draw(GraphicsWrapper g, String text, int start, int end, int x, int y, int anchor) {
		if (text != null) {
			// end is cut to the text's length; start must not pass that end, or substring throws.
			Fonts.small.drawString(g, text.substring(start, Math.min(end, text.length())), x, y, anchor);
		}
	}
}
