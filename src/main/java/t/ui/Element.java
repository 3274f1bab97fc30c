package t.ui;

import t.render.Painter;

/**
 * A list element: its label, step, size and texture; the item it shows and its background.
 */
public class Element {
	public String label;
	public byte step, texture;
	public short width, height;
	public Item item;

	/** Fills the element's box. */
	public void draw(Painter canvas, int x, int y, int deltaTime) {
		canvas.setColor(0x2B1A0B);
		canvas.fillRect(x, y, width, height);
	}

	public final Item findItem() {
		return item;
	}

	/**
	 * Draws only an outline, so call it after draw to keep it on top of the fill.
	 */
	public final void drawBackground(Painter canvas, int x, int y) {
		canvas.setColor(0x6B4A2B);
		canvas.drawRect(x, y, width, height);
	}
}
