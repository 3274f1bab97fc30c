/*
 * Wraps a raw Hashtable and forwards lookup, insertion, removal, clearing and key enumeration
 * straight to it, so every call shares the Hashtable's synchronized, unordered storage.
 */
package r.util;

import java.util.Enumeration;
import java.util.Hashtable;

public final class Table {
   private Hashtable table;

   public Table(byte marker) {
      this.table = new Hashtable();
   }

   public Table() {
      this.table = new Hashtable();
   }

   public final Object get(Object key) {
      return this.table.get(key);
   }

   public final void clear() {
      this.table.clear();
   }

   public final Enumeration keys() {
      return this.table.keys();
   }

   // Compares the backing hashtable with the given object, not another Table.
   public final boolean equals(Object other) {
      return this.table.equals(other);
   }

   /**
    * Hashtable rejects nulls, so a null key or value throws NullPointerException, and a repeated
    * key replaces the old value.
    */
   public final void put(Object key, Object value) {
      this.table.put(key, value);
   }

   public final void remove(Object key) {
      this.table.remove(key);
   }
}
