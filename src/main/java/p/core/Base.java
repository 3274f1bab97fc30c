package p.core;

import java.util.Vector;

/**
 * A node of a given type with two slots (FIRST, SECOND) and a text; values added to it are kept
 * with their index, kid and order.
 */
public class Base {
	public byte type;
	public short FIRST, SECOND;
	public String text, password;
	public byte flag;
	public int depth, index;
	public final Vector values = new Vector();
	public final Vector attached = new Vector();

	public Base(byte type, short first, short second, String text, byte flag) {
		this.type = type;
		FIRST = first;
		SECOND = second;
		this.text = text;
		this.flag = flag;
	}

	public void add(Value value, int index, int kid, int order) {
		value.index = index;
		value.kid = kid;
		value.order = order;
		values.addElement(value);
	}

	public final void attach(Value value, int index, int kid) {
		attached.addElement(value);
	}
}
