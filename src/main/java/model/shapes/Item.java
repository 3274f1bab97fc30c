package model.shapes;

import java.util.Vector;

/**
 * The surface shapes are drawn on: it keeps what was placed on it, in order.
 */
public final class Item {
	public final Vector placed = new Vector();

	public final void place(Object what, int x, int y) {
		placed.addElement(what + "@" + x + "," + y);
	}
}
