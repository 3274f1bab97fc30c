package q.gui;

import java.util.Vector;

/**
 * A list of objects over a Vector.
 */
public final class ObjectList {
	private final Vector items = new Vector();

	public final void clear() {
		items.removeAllElements();
	}

	public final void add(Object item) {
		items.addElement(item);
	}

	public final int size() {
		return items.size();
	}

	public final Object get(int index) {
		// Throws for an index outside 0 to size - 1, as Vector does.
		return items.elementAt(index);
	}
}
