/*
 * Forwards every lookup, insert, removal, clear and key enumeration to one private Hashtable, so
 * each call is synchronized on that table.
 */
package s.util;

import java.util.Enumeration;
import java.util.Hashtable;

public final class ObjectTable {

    private Hashtable table = new Hashtable();

    /**
     * The step argument is not used.
     */
    public ObjectTable(byte step) {
        table = new Hashtable();
    }

    public ObjectTable() {
        table = new Hashtable();
    }

    public final Object get(Object o) {
        return table.get(o);
    }

    public final void clear() {
        table.clear();
    }

    public final Enumeration keys() {
        return table.keys();
    }

    public final boolean equals(Object obj) {
        return table.equals(obj);
    }

    /**
     * Hashtable throws NullPointerException for a null key or value, and an existing key's value
     * is replaced.
     */
    public final void put(Object key, Object value) {
        table.put(key, value);
    }

    public final void remove(Object key) {
        table.remove(key);
    }
}
