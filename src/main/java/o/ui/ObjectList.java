package o.ui;

import java.util.Vector;

/**
 * A list of objects: commands of a bar or menu, rows of a window.
 */
public final class ObjectList {
    /**
     * Backed by a Vector, so each call is synchronized. get throws ArrayIndexOutOfBoundsException
     * for an index outside 0 to size - 1.
     */
    private final Vector items = new Vector();

    public final void add(Object item) {
        items.addElement(item);
    }

    public final Object get(int index) {
        return items.elementAt(index);
    }

    public final int size() {
        return items.size();
    }

    public final void clear() {
        items.removeAllElements();
    }
}
