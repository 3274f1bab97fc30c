/*
 * Sends lookups, insertions, removals, clearing and key listing to one private Hashtable, so each
 * call is synchronized on that table.
 */
package p.util;

import java.util.Hashtable;

public final class TableWrapper{
	private Hashtable table = new Hashtable();	

	// The byte argument is not used.
	public TableWrapper(byte b){
		table = new Hashtable();
	}

	public TableWrapper(){
		table = new Hashtable();
	}

	public final java.lang.Object get(java.lang.Object key){
		return table.get(key);
	}
	
	public final void clear(){
		table.clear();
	}
	
	public final java.util.Enumeration keys(){
		return table.keys();
	}
	
	public final boolean equals(java.lang.Object o){
		return table.equals(o);
	}
	
	/**
	 * Replaces any earlier value for an equal key; a null key or value makes Hashtable throw
	 * NullPointerException.
	 */
	public final void put(java.lang.Object key, java.lang.Object value){
		table.put(key,value);
	}
	
	public final void remove(java.lang.Object key){
		table.remove(key);
	}
	
}
