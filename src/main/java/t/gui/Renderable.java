package t.gui;

import t.render.Painter;

/**
 * Something drawn over a card.
 */
public interface Renderable {
	/**
	 * Draws onto the painter it is given.
	 */
	void render(Painter canvas);
}
