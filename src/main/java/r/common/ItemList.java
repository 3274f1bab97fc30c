package r.common;

import java.util.Vector;

/**
 * A simple vector wrapper class that can hold anything in it
 * 
 */
public final class ItemList {

    /** The backing vector holding the items */
    private Vector items = new Vector();

    // The byte argument is ignored; this behaves like the no-argument constructor
    public ItemList(byte ignored) {
    }

    /**
     * Starts with an empty vector; the list never holds a null backing store, since items is
     * assigned only at declaration.
     */
    public ItemList() {
    }

    public final void add(Object newItem) {
        items.addElement(newItem);
    }

    /**
     * Return the current size of the vector
     * 
     * @return Size of the vector
     */
    public final int size() {
        if (items == null)
            return 0;
        else
            return items.size();
    }

    /**
     * Return the object at the specified location
     * 
     * @param at
     *            Location of the object to retrieve
     * @return The object at location "at", or null if "at" is out of range
     */
    public final Object get(int at) {
        // Out-of-range indexes return null instead of throwing, so a null result can mean either a
        // missing slot or a stored null.
        if (at >= 0 && at < items.size())
            return items.elementAt(at);
        else
            return null;
    }

    /**
     * Set the object at index position "at" to the object in "item"
     * 
     * @param item
     *            The new object to be set
     * @param at
     *            The index at which to set the object
     */
    public final void set(Object item, int at) {
        // Writes outside the current range are silently dropped; set never grows the list, so use
        // add to append.
        if (at >= 0 && at < items.size()) {
            items.setElementAt(item, at);
        }
    }

    /**
     * Return the integer index of the location of the object element in the vector
     * 
     * @param element
     *            The object to find the index of
     * @return The index of "element", or -1 if the element doesnt exist
     */
    public final int indexOf(Object element) {
        return items.indexOf(element);
    }

    /**
     * Remove the element at the specified index
     * 
     * @param at
     *            The index at which to remove the element
     */
    public final void remove(int at) {
        // An invalid index is ignored rather than throwing, and later elements shift down by one.
        if (at >= 0 && at < items.size()) {
            items.removeElementAt(at);
        }
    }

    /**
     * Remove the element object from the vector
     * 
     * @param element
     *            Which element to remove from the vector, uses .equals() to compare with items already in the vector
     */
    public final void remove(Object element) {
        // Only the first matching element is removed, compared with equals; duplicates after it
        // stay.
        items.removeElement(element);
    }

    /**
     * Clear all items from the vector
     */
    public final void clear() {
        items.removeAllElements();
    }

    /**
     * Inserts an object at the front by shifting everything over one.
     * 
     * @param element
     *            The new element to add.
     */
    public final void addFirst(Object element) {
        // Every existing index grows by one, so positions cached from indexOf become stale.
        items.insertElementAt(element, 0);
    }

}
