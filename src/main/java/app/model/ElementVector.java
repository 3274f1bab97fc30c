/*
 * Keeps an ordered, growable list of objects in a java.util.Vector, with index methods that check
 * bounds themselves instead of throwing: for an index outside 0 to size minus one, get returns
 * null while set and removeAt do nothing.
 */
package app.model;

import java.util.Vector;

public final class ElementVector {


	private Vector elements = new Vector();

	// The byte argument is ignored; it only gives a second constructor signature.
	public ElementVector(final byte b) {
	}

	public ElementVector() {
	}

	public final void add(final Object paramElement) {
		this.elements.addElement(paramElement);
	}

	public final int size() {
		return this.elements == null ? 0 : this.elements.size();
	}

	public final Object get(final int paramInt) {
		// With three elements, get(3) and get(-1) both return null, so a null result may be a
		// stored null or a bad index.
		if (paramInt >= 0 && paramInt < this.elements.size())
			return this.elements.elementAt(paramInt);
		else
			return null;
	}

	public final void set(final Object paramElement, final int paramInt) {
		if (paramInt >= 0 && paramInt < this.elements.size())
			this.elements.setElementAt(paramElement, paramInt);
	}

	public final int indexOf(final Object paramElement) {
		return this.elements.indexOf(paramElement);

	}

	public final void removeAt(final int paramInt) {
		if (paramInt >= 0 && paramInt < this.elements.size())
			this.elements.removeElementAt(paramInt);
	}

	public final void remove(final Object paramElement) {
		// Only the first element equal by equals is removed; later duplicates stay.
		this.elements.removeElement(paramElement);
	}
	public final void clear() {
		this.elements.removeAllElements();

	}

	public final void addFirst(final Object paramElement) {
		// Every existing element shifts up one, so earlier indexOf results become stale.
		this.elements.insertElementAt(paramElement, 0);
	}
}
