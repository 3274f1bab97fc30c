/*
 * Wraps a Hashtable, forwarding lookups, insertions, removals, clearing and key enumeration to it.
 */
package t.collections;

import java.util.Enumeration;
import java.util.Hashtable;

public final class Table {
  private Hashtable table = new Hashtable();
  
  /**
   * The byte argument is ignored; both constructors start empty.
   */
  public Table(byte unused) {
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
  
  public final boolean equals(Object other) {
    return this.table.equals(other);
  }
  
  /**
   * A null key or value throws NullPointerException; a repeated key replaces its value.
   */
  public final void put(Object key, Object value) {
    this.table.put(key, value);
  }
  
  public final void remove(Object key) {
    this.table.remove(key);
  }
}
