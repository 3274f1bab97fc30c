package model.shapes;

import java.util.Hashtable;

/**
 * Slots by size; an unknown size has none.
 */
public final class Slots
{
	public static final Hashtable children = new Hashtable();

	public static Slot findChild(short size)
	{
		// Sizes are boxed as Integer; entries stored under Short keys would never match.
		return (Slot) children.get(new Integer(size));
	}
}
