package m.ui;

import m.render.Painter;

/**
 * A slot's content: position, labels, values, count and flags; render draws it.
 */
public class Base {
	public short x, y;
	public int limit, count, flagA, flagB, mode;
	public String labelCopy, tagCopy, tagValue;
	public short[] valueArray;
	public Layer layer;

	public void render(Painter g, int x, int y, int option) {
	}

	/**
	 * Returns a new Shape on every call, not a shared one.
	 */
	public Shape getShape(byte step) {
		return new Shape();
	}

	public final Layer getLayer() {
		return layer;
	}

	/** Draws the slot's background. */
	public final void prepare(Painter g, int x, int y, int option) {
		// Draws only a dark grey outline, Slot.size on each side, and leaves the interior as it
		// was.
		g.setColor(0x404040);
		g.drawRect(x, y, Slot.size, Slot.size);
	}

	public final void drawChild(Painter g, Layer layer, int x, int y) {
	}
}
