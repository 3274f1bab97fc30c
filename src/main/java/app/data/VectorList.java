/*
 * Wraps a java.util.Vector of untyped objects, and its index methods ignore an out-of-range index
 * instead of throwing.
 */
package app.data;

import java.util.Vector;

public final class VectorList {

    private Vector items = new Vector();


    public VectorList(byte b) {
    }


    public VectorList() {
    }


    public final void add(Object o) {
        items.addElement(o);
    }


    public final int size() {
        return items == null ? 0
                               : items.size();
    }


    public final Object get(int i) {
        if ((i >= 0) && (i < items.size())) {
            return items.elementAt(i);
        }
        // An index below zero or at or past the size returns null, so a null result can mean
        // either a stored null or a bad index.
        return null;
    }


    public final void set(Object o, int i) {
        if ((i >= 0) && (i < items.size())) {
            items.setElementAt(o, i);
        }
    }


    public final int indexOf(Object o) {
        return items.indexOf(o);
    }


    public final void removeAt(int i) {
        if ((i >= 0) && (i < items.size())) {
            items.removeElementAt(i);
        }
    }


    public final void remove(Object o) {
        items.removeElement(o);
    }


    public final void clear() {
        items.removeAllElements();
    }


    public final void addFirst(Object o) {
        // Inserting at index zero moves every existing element up by one, so any index saved
        // earlier now points one element too low.
        items.insertElementAt(o, 0);
    }
}
