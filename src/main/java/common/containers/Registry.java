/*
 * Maps keys to values through one Hashtable, passing each lookup, insertion, removal, clear and
 * key enumeration straight to it.
 */
package common.containers;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Thin wrapper around a {@link Hashtable}.
 */
public final class Registry {

    private Hashtable table = new Hashtable();

    public Registry(byte i) {
        table = new Hashtable();
    }

    public Registry() {
        table = new Hashtable();
    }

    public final Object get(Object key) {
        return table.get(key);
    }

    public final void clear() {
        table.clear();
    }

    public final Enumeration keys() {
        return table.keys();
    }

    public final boolean equals(Object other) {
        return table.equals(other);
    }

    /**
     * A null key or value makes Hashtable throw NullPointerException; putting an existing key
     * replaces its value.
     */
    public final void put(Object key, Object value) {
        table.put(key, value);
    }

    public final void remove(Object key) {
        table.remove(key);
    }
}
