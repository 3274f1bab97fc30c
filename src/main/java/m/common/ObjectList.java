/*
 * Keeps objects in order in a Vector and checks every index, so get returns null for an index
 * outside 0 to size minus one, while set and remove do nothing there. The byte argument to the
 * first constructor is ignored. count and itemAt only forward to size and get.
 */
package m.common;

import java.util.Vector;

public final class ObjectList {
    private Vector items = new Vector<>();

    public ObjectList(byte b) {
    }

    public ObjectList() {
    }

    public final void add(Object o) {
        this.items.addElement(o);
    }

    public final int size() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    public final Object get(int i) {
        // A stored null and an out-of-range index both give null here, so callers cannot tell them
        // apart.
        if ((i >= 0) && (i < this.items.size())) {
            return this.items.elementAt(i);
        }
        return null;
    }

    public final void set(Object o, int i) {
        if ((i >= 0) && (i < this.items.size())) {
            this.items.setElementAt(o, i);
        }
    }

    public final int indexOf(Object o) {
        return this.items.indexOf(o);
    }

    public final void remove(int i) {
        if ((i >= 0) && (i < this.items.size())) {
            this.items.removeElementAt(i);
        }
    }

    public final void removeItem(Object o) {
        this.items.removeElement(o);
    }

    public final void clear() {
        this.items.removeAllElements();
    }

    public final int count() {
        return size();
    }

    public final Object itemAt(int i) {
        return get(i);
    }

    public final void addFirst(Object o) {
        // Each existing element moves up one index, so earlier positions are shifted.
        this.items.insertElementAt(o, 0);
    }
}
