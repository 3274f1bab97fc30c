package t.game;

import t.render.Painter;

/**
 * An entry of a stage's detail list: its name and text, wrapped to lines.
 */
public final class Entry {
	public String name = "", text = "";
	public String[] lines;

	public final void draw(Painter g, int x, int y) {
		g.setColor(0x3B2411);
		for (int i = 0; lines != null && i < lines.length; i++) {
			BitmapFont.regular.drawString(g, lines[i], x, y + i * 12, 0);
		}
	}
}
