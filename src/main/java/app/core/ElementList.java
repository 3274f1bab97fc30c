/*
 * Wraps a Vector as an ordered list of objects whose index-based get, set and removeAt quietly
 * ignore out-of-range indices instead of throwing, while add, remove, indexOf, clear and addFirst
 * pass straight through to the Vector.
 */
package app.core;

import java.util.Vector;

public final class ElementList {
    private Vector items = new Vector();

    /**
     * The byte argument is ignored; both constructors start with the same empty Vector.
     */
    public ElementList(byte b) {}

    public ElementList() {}

    public final void add(Object element) {
        this.items.addElement(element);
    }

    public final int size() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public final Object get(int index) {
        // An out-of-range index, e.g. 2 on a two-element list, returns null, which callers cannot
        // tell apart from a stored null.
        if (index < 0 || index >= this.items.size()) {
            return null;
        }
        return this.items.elementAt(index);
    }

    public final void set(Object element, int index) {
        if (index < 0 || index >= this.items.size()) {
            return;
        }
        this.items.setElementAt(element, index);
    }

    public final int indexOf(Object element) {
        return this.items.indexOf(element);
    }

    public final void removeAt(int index) {
        if (index < 0 || index >= this.items.size()) {
            return;
        }
        this.items.removeElementAt(index);
    }

    public final void remove(Object element) {
        this.items.removeElement(element);
    }

    public final void clear() {
        this.items.removeAllElements();
    }

    public final void addFirst(Object element) {
        this.items.insertElementAt(element, 0);
    }
}
