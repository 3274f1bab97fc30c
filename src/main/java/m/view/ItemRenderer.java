package m.view;

import m.render.Painter;
import m.ui.Fonts;

/**
 * Draws an item by id in a slot, the slots laid out in a row of 26 pixels.
 */
public final class ItemRenderer {
	public static void drawItem(Painter g, short itemId, int slot, int x, int y, int dx, int dy) {
		g.setColor(0xFFFFFF);
		// Slot 2 at x 10 draws at 10 + 52 + dx; the id is shown as a number.
		Fonts.small.drawString(g, String.valueOf(itemId), x + slot * 26 + dx, y + dy, 0);
	}
}
