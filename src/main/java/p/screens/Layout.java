package p.screens;

import java.util.Vector;

/**
 * The buttons and panels a popup shows, in order.
 */
public final class Layout {
	/**
	 * Parts are kept in the order added, which is the order their rows are painted.
	 */
	public final Vector parts = new Vector();

	public final void add(Object part) {
		parts.addElement(part);
	}

	public final int getCount() {
		return parts.size();
	}
}
