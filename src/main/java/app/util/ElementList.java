/*
 * Wraps a Vector behind bounds-checked accessors: reads out of range return null, and writes or
 * removals out of range are silently ignored rather than throwing.
 */
package app.util;

import java.util.Vector;

/**
 * Wrapper class around Vector
 * to provide some common methods.
 */
public final class ElementList {

    /**
     * Untyped Vector, so callers cast what get returns to the stored type.
     */
    private Vector elements = new Vector();

    /**
     * Standard constructor to create element list.
     *
     * @param dummy    value ignored
     */
    public ElementList(byte dummy) {
        super();
    }

    public ElementList() {
    }

    public final void add(Object object) {
        elements.addElement(object);
    }

    public final int size() {
        if (elements == null) {
            return 0;
        } else {
            return elements.size();
        }
    }

    public final Object get(int index) {
        // With three elements, get(3) and get(-1) both return null, and so does a stored null.
        if (index < 0 || index >= elements.size()) {
            return null;
        } else {
            return elements.elementAt(index);
        }
    }

    public final void set(Object object, int index) {
        if (index >= 0 && index < elements.size()) {
            elements.setElementAt(object, index);
        }
    }

    public final int indexOf(Object object) {
        // Matches with equals and returns -1 when absent.
        return elements.indexOf(object);
    }

    public final void remove(int index) {
        if (index >= 0 && index < elements.size()) {
            elements.removeElementAt(index);
        }
    }

    public final void removeElement(Object object) {
        // Removes only the first equal element; later duplicates stay.
        elements.removeElement(object);
    }

    public final void clear() {
        elements.removeAllElements();
    }

    public final void addFirst(Object object) {
        // Shifts every existing element up one index, so earlier indexOf results become stale.
        elements.insertElementAt(object, 0);
    }

}
