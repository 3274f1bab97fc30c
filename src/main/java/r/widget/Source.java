package r.widget;

import r.ui.GameFont;

/**
 * Where a text is shown: offsetOf is its width in the font.
 */
public class Source {
	public GameFont font = GameFont.normal;

	/**
	 * Width in pixels of the text in the current font; replacing font changes it.
	 */
	public int offsetOf(String text) {
		return font.stringWidth(text);
	}
}
