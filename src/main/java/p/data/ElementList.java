/*
 * Keeps an ordered list of objects in a Vector, and checks indexes so that reads, writes and
 * removals outside 0 to size minus one are quietly ignored instead of throwing.
 */
package p.data;

import java.util.Vector;

public final class ElementList{

	private Vector elements = new Vector();

	public ElementList(byte unused){
	}

	public ElementList(){
	}

	public final void add(Object element){
		this.elements.addElement(element);
	}

	public final int size(){
		if (this.elements == null){
			return 0;
		}else{
			return this.elements.size();
		}
	}

	public final Object get(int index){
		// An out-of-range index returns null, so a null result can mean either a stored null or a
		// bad index.
		if (index < 0 || index >= this.elements.size()){
			return null;
		}else{
			return this.elements.elementAt(index);
		}
	}

	public final void set(Object element,int index){
		if (index < 0 || index >= this.elements.size()){
			return;
		}else{
			this.elements.setElementAt(element,index);
		}
	}

	public final int indexOf(Object element){
		return this.elements.indexOf(element);
	}

	public final void remove(int index){
		if (index < 0 || index >= this.elements.size()){
			return;
		}else{
			this.elements.removeElementAt(index);
		}
	}

	public final void remove(Object element){
		this.elements.removeElement(element);
	}

	public final void clear(){
		this.elements.removeAllElements();
	}

	public final void addFirst(Object element){
		// Inserts at index 0, shifting every existing element up by one position.
		this.elements.insertElementAt(element,0);
	}
}
