package n.display;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import n.graphics.Painter;

/**
 * Writes, measures and wraps text in one font.
 */
public final class TextPainter {
	private final Font font;

	public TextPainter(Font font) {
		this.font = font;
	}

	/**
	 * Align 0 is left, 1 right, 2 centred on x.
	 */
	public final void drawText(Painter painter, String text, int x, int y, int align) {
		painter.graphics.setFont(font);
		painter.graphics.drawString(text, x, y,
				Graphics.TOP | (align == 2 ? Graphics.HCENTER : align == 1 ? Graphics.RIGHT : Graphics.LEFT));
	}

	public final int measureText(String text) {
		return font.stringWidth(text);
	}

	/**
	 * Breaks the text into lines no wider than width, at spaces where it can.
	 */
	public final String[] wrap(String text, int width) {
		Vector lines = new Vector();
		String line = "";
		int start = 0;
		// The <= takes the text after the last space; an empty text gives one empty line.
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0) {
				end = text.length();
			}
			String word = text.substring(start, end);
			// A word wider than width on its own still gets a line of its own, unbroken.
			if (line.length() > 0 && measureText(line + " " + word) > width) {
				lines.addElement(line);
				line = word;
			} else {
				line = line.length() > 0 ? line + " " + word : word;
			}
			// This skips the space; after the last word, start passes the length and the loop
			// stops.
			start = end + 1;
		}
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
