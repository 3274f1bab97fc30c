package m.game;

import m.render.Painter;
import m.ui.Fonts;

/**
 * A text drawn over a window at its position.
 */
public final class Overlay {
	public int x, y;
	public String text = "";

	/**
	 * The text is drawn at the given coordinates, not at the overlay's own x and y.
	 */
	public final void drawAt(Painter g, int x, int y) {
		g.setColor(0xFFFFFF);
		Fonts.small.drawString(g, text, x, y, 0);
	}
}
