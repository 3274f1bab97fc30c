/*
 * Final wrapper that forwards lookup, insertion, removal, clearing, key enumeration and equality
 * to one private raw Hashtable.
 */
package core.collections;

import java.util.Enumeration;
import java.util.Hashtable;

public final class TableWrapper  {
  
  
  private Hashtable table = new Hashtable(); 
  
  
  /**
   * The byte argument is ignored; this builds the same empty table as the no-argument constructor.
   */
  public TableWrapper(byte unused){
    
    table = new Hashtable();
  }
  
  public TableWrapper(){
    table = new Hashtable();
  }
  
  
  public final Object get(Object item){
    return table.get(item);
  }
  
  public final void clear(){
    
    table.clear();
  }
  
  public final Enumeration keys(){
    return table.keys();
  }
  
  public final boolean equals(Object item){
    
    return table.equals(item);
  }
  
  
  /**
   * Hashtable throws NullPointerException for a null key or value, and replaces the value of an
   * existing key.
   */
  public final void put(Object key, Object value){
    table.put(key, value); 
  }
  
  public final void remove(Object key){
    
    table.remove(key);
  }
  
}
