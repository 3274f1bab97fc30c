package n.util;

import java.util.Vector;

/**
 * Thin wrapper over a Vector in which out-of-range indexes are ignored or yield null instead of
 * throwing.
 */
public final class ElementList 
{
	private Vector elements = new Vector();
	
	/**
	 * The byte argument is ignored; this behaves exactly like the no-argument constructor.
	 */
	public ElementList(byte b) 
	{
	}
	
	public ElementList() 
	{
	}

	// Stores the element in the list
	public final void add(Object object)
	{
		elements.addElement(object);
	}

	// Obtains the list size
	public final int size()
	{
		// The field is initialized at declaration and never reassigned here, so this branch is not
		// reached.
		if (elements == null) 
		{
			return 0;
		} 
		else
		{
			return elements.size();
		}
	}

	// Gets an element on the specified index; if the index is invalid, a null value is returned
	public final Object get(int index) 
	{
		if (index >= 0 && index < elements.size()) 
		{
			return elements.elementAt(index);
		} 
		else 
		{
			// A null result can also mean a stored null element, not only a bad index.
			return null;
		}
	}

	// Takes the new element to overwrite an old one; if the index is invalid, the method does nothing
	public final void set(Object object,
	final int index) 
	{
		if (index < 0 || index >= elements.size()) return;
		elements.setElementAt(object,
		index);
	}

	// Locates the index of the object in the internal list; if this does not exist, -1 is returned
	public final int indexOf(Object object) 
	{
		return elements.indexOf(object);
	}

	// Removes the element on the specified index; if the index is invalid, the method does nothing
	public final void removeAt(int index) 
	{
		if (index < 0 || index >= elements.size()) return;
		elements.removeElementAt(index);
	}

	// Deletes an object from the list
	public final void remove(Object object) 
	{
		elements.removeElement(object);
	}

	// Empties the element list
	public final void clear() 
	{
		elements.removeAllElements();
	}
	
	// Inserts the element at the front of the list
	public final void addFirst(Object object)
	{
		// Shifts every existing element up by one index.
		elements.insertElementAt(object,0);
	}
}
