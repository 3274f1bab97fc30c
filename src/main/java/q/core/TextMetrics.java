package q.core;

import q.gui.Fonts;

/**
 * Measures texts in the font the panels write lines with.
 */
public final class TextMetrics {
	public static final TextMetrics instance = new TextMetrics();

	public final int measure(String text) {
		// Width in pixels in the body font, the font DetailLine writes with.
		return Fonts.body.font.stringWidth(text);
	}
}
