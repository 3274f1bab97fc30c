package t.game;

import java.util.Vector;

/**
 * A list of objects over a Vector.
 */
public final class ObjectList {
	private final Vector items = new Vector();

	public ObjectList() {
	}

	/**
	 * The byte argument is ignored; both constructors give an empty list.
	 */
	public ObjectList(byte unused) {
	}

	public final void add(Object item) {
		items.addElement(item);
	}

	/**
	 * An index outside 0 to size() - 1 makes the Vector throw instead of returning null.
	 */
	public final Object get(int index) {
		return items.elementAt(index);
	}

	public final void remove(int index) {
		items.removeElementAt(index);
	}

	public final int size() {
		return items.size();
	}

	public final void clear() {
		items.removeAllElements();
	}
}
