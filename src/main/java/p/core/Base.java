package p.core;

/**
 * A node made from a type, two slots, a text and a flag; it keeps the second slot (second). Values
 * can be added to it and attached.
 */
public class Base {
	public short second;
	public String password;
	public int depth, index;

	public Base(byte type, short first, short second, String text, byte flag) {
		this.second = second;
	}

	/**
	 * Does nothing here; Action overrides it.
	 */
	public void add(Value value, int index, int kid, int order) {
	}

	public final void attach(Value value, int index, int kid) {
	}
}
