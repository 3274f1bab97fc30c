/*
 * Wraps a Hashtable as a key-to-item map, with store, find, discard and reset passing straight
 * through to it; equals and hashCode follow the map's contents.
 */
package lib.util;

import java.util.Enumeration;
import java.util.Hashtable;

public final class LookupTable 
{
	
	private Hashtable table = new Hashtable();

	public final Object find(Object key) 
	{
		// Returns null when the key has no entry.
		return table.get(key);
	}

	public final void reset() 
	{
		table.clear();
	}

    public final Enumeration keys() 
    {
        return table.keys();
    }

    public final boolean equals(Object obj)
    {
	    return obj instanceof LookupTable && table.equals(((LookupTable) obj).table);
    }

    public final int hashCode()
    {
	    return table.hashCode();
    }

    public final void store(Object key, Object item) 
    {
	    // Hashtable throws NullPointerException on a null key or item, and a repeated key replaces
	    // the earlier item.
	    table.put(key, item);
	}

    public final void discard(Object key) 
    {
	    table.remove(key);
	}

	public LookupTable(byte n)
	{
		table = new Hashtable();
	}

	public LookupTable()
	{
		table = new Hashtable();
	}
}
