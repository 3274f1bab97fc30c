package app.layout;

import java.util.Vector;

/**
 * The items or views of a grid, in order.
 */
public final class ViewList {
	private final Vector items = new Vector();

	public final void add(Object item) {
		items.addElement(item);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int index) {
		// An index outside 0 to getCount() - 1 throws ArrayIndexOutOfBoundsException.
		return items.elementAt(index);
	}
}
