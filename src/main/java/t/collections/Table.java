package t.collections;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Thin wrapper over a synchronized Hashtable, so null keys or values throw NullPointerException in
 * get, put and remove.
 */
public final class Table {
  private Hashtable table = new Hashtable();
  
  public Table(byte paramByte) {
    this.table = new Hashtable();
  }
  
  public Table() {
    this.table = new Hashtable();
  }
  
  public final Object get(Object paramObject) {
    return this.table.get(paramObject);
  }
  
  public final void clear() {
    this.table.clear();
  }
  
  public final Enumeration keys() {
    return this.table.keys();
  }
  
  /**
   * Compares the inner Hashtable to the argument, so another Table never equals this one.
   */
  public final boolean equals(Object paramObject) {
    return this.table.equals(paramObject);
  }
  
  public final void put(Object paramObject1, Object paramObject2) {
    this.table.put(paramObject1, paramObject2);
  }
  
  public final void remove(Object paramObject) {
    this.table.remove(paramObject);
  }
}
