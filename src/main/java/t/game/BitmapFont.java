package t.game;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import t.render.Painter;

/**
 * Draws text in a device font; anchors 0 left, 1 right, 2 centre.
 */
public final class BitmapFont {
	public static BitmapFont regular = new BitmapFont(Font.STYLE_PLAIN);
	public static BitmapFont bold = new BitmapFont(Font.STYLE_BOLD);
	private final Font font;

	private BitmapFont(int style) {
		// Every face is the small system font; only the style differs.
		font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
	}

	public final int stringWidth(String text) {
		return font.stringWidth(text);
	}

	public final void drawString(Painter g, String text, int x, int y, int anchor) {
		g.graphics.setFont(font);
		// Anchor 2 centres, 1 right-aligns, anything else left-aligns; y is always the text's top.
		g.graphics.drawString(text, x, y, Graphics.TOP | (anchor == 2 ? Graphics.HCENTER : anchor == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	/** Splits the text at spaces into lines no wider than width. */
	public final String[] wrap(String text, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		while (start < text.length()) {
			int end = text.indexOf(' ', start);
			String word = text.substring(start, end < 0 ? text.length() : end);
			start = end < 0 ? text.length() : end + 1;
			// A word wider than width still gets a line of its own; words are never split.
			if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
				lines.addElement(line);
				line = word;
			} else {
				// Consecutive spaces give empty words, each adding one space to the line.
				line = line.length() > 0 ? line + " " + word : word;
			}
		}
		// The last line is always added, so the result is never empty: empty text gives one empty
		// line.
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
