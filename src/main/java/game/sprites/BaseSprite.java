package game.sprites;

import game.ui.GameFont;
import game.ui.GameGraphics;
import game.ui.Page;

/**
 * A label box of the given size for an item: its title is drawn at the bottom of the box.
 */
public abstract class BaseSprite {
	public String title;
	public byte step, padding;
	public short width, height;
	public Page item;

	public final Page getItem() {
		return item;
	}

	/** The box's title, centred along its bottom edge. */
	public void draw(GameGraphics g, int x, int y, int alpha) {
		if (title != null) {
			// Drawn 14 pixels above the bottom edge, at half the width; with no title, nothing is
			// drawn.
			GameFont.normalFont.drawText(g, title, x + width / 2, y + height - 14, 2);
		}
	}
}
