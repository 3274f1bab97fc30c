package q.gui;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import q.graphics.ClippedGraphics;

/**
 * The fonts the panels write with: body for lines, header for headings.
 */
public final class Fonts {
	public static final Fonts body = new Fonts(Font.STYLE_PLAIN);
	public static final Fonts header = new Fonts(Font.STYLE_BOLD);

	public final Font font;

	private Fonts(int style) {
		// Both fonts are small system fonts and differ only in style.
		font = Font.getFont(Font.FACE_SYSTEM, style, Font.SIZE_SMALL);
	}

	/** Writes text in white; anchor 0 is top left. */
	public final void drawString(ClippedGraphics g, String text, int x, int y, int anchor) {
		g.setColor(0xFFFFFF);
		g.graphics.setFont(font);
		// Anchor 0 becomes top left; other values go to MIDP as given.
		g.graphics.drawString(text, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
	}

	/** Breaks text at spaces into lines no wider than width. */
	public final String[] wrap(String text, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		// Less than or equal, so the text after the last space is still taken as a word; each pass
		// moves start past one space.
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			// A word is never split: one wider than width gets a line of its own.
			if (line.length() > 0 && font.stringWidth(line + " " + word) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = line.length() > 0 ? line + " " + word : word;
			}
			start = end + 1;
		}
		// The last line is always added, so an empty text gives one empty line.
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
