/*
 * Keeps key-value entries in one private Hashtable and forwards lookup, insertion, removal,
 * clearing and key enumeration to it unchanged.
 */
package m.util;

import java.util.Enumeration;
import java.util.Hashtable;

public final class MapWrapper
{
    private Hashtable table;
    
    /**
     * The byte argument is unused; this builds the same empty table.
     */
    public MapWrapper(final byte b) {
        this.table = new Hashtable();
    }
    
    public MapWrapper() {
        this.table = new Hashtable();
    }
    
    public final Object get(final Object k) {
        return this.table.get(k);
    }
    
    public final void clear() {
        this.table.clear();
    }
    
    public final Enumeration keys() {
        return this.table.keys();
    }
    
    public final boolean equals(final Object o) {
        return this.table.equals(o);
    }
    
    /**
     * A null key or value makes Hashtable throw NullPointerException.
     */
    public final void put(final Object key, final Object value) {
        this.table.put(key, value);
    }
    
    public final void remove(final Object k) {
        this.table.remove(k);
    }
}
