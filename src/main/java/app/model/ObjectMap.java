/*
 * Wraps a Hashtable so keys map to objects, and put, get, remove, clear and keys each hand the
 * call to that one table.
 */
package app.model;

import java.util.Enumeration;
import java.util.Hashtable;

public final class ObjectMap {
    private Hashtable map = new Hashtable();

    /**
     * Same as the no-argument constructor; the byte argument is ignored.
     */
    public ObjectMap(byte unused) {
        this.map = new Hashtable();
    }
    public ObjectMap() {
        this.map = new Hashtable();
    }
    public final void put(Object key, Object obj) {
        // Hashtable throws NullPointerException for a null key or value.
        this.map.put(key, obj);
    }
    public final Object get(Object key) {
        return this.map.get(key);
    }
    public final void remove(Object key) {
        this.map.remove(key);
    }
    public final void clear() {
        this.map.clear();
    }
    public final Enumeration keys() {
        return this.map.keys();
    }
    public final boolean equals(Object obj) {
        // Compares the wrapped table itself with obj, so the result is true only when obj is a Map
        // with the same entries.
        return this.map.equals(obj);
    }

}
