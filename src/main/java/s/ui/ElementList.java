/*
 * Wraps a Vector as an ordered list. The index-based get, set and removeAt quietly ignore an
 * out-of-range index instead of throwing, and get returns null in that case.
 */
package s.ui;

import java.util.Vector;

public final class ElementList
{
	private Vector elements;
	
	/**
	 * The byte argument is ignored; this builds the same empty list as the no-argument
	 * constructor.
	 */
	public ElementList(byte unused)
	{
		this();
	}
	
	public ElementList()
	{
		elements = new Vector();
	}
	
	public final void add(Object e)
	{
		elements.addElement(e);
	}
	
	public final int size()
	{
		if (elements == null)
			return 0;
		return elements.size();
	}

	public final Object get(int index)
	{
		if (index < 0 || index >= elements.size())
			return null;
		return elements.elementAt(index);
	} 

	public final void set(Object e,int index)
	{
		if (index < 0 || index >= elements.size())
			return;
		elements.setElementAt(e,index);
	}
    	
	public final int indexOf(Object e)
	{
		return elements.indexOf(e);
	}
	
	public final void removeAt(int index)
	{
		if (index < 0 || index >= elements.size())
			return;
		elements.removeElementAt(index);
	}
	
	public final void removeElement(Object e)
	{
		elements.removeElement(e);
	}
	
	public final void clear()
	{
		elements.removeAllElements();
	}
	
	public final void addFirst(Object e)
	{
		// Inserts at index 0, shifting every existing element up one place.
		elements.insertElementAt(e,0);
	}
}
