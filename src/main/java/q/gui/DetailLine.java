package q.gui;

import q.graphics.ClippedGraphics;

/**
 * One line of an entry's details: a name and its value, wrapped to the panel's width.
 */
public final class DetailLine {
	public String name;
	public String value;
	public String[] wrappedText;

	public DetailLine(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public final void paint(ClippedGraphics g, int x, int y) {
		for (int i = 0; i < wrappedText.length; i++) {
			Fonts.body.drawString(g, wrappedText[i], x, y + i * 13, 0);
		}
	}
}
