package t.dispatch;

import java.util.Vector;

/**
 * A registered entry: its key and the nodes applied to it.
 */
public final class Entry {
	public final byte key;
	public final Vector applied = new Vector();

	public Entry(byte key) {
		this.key = key;
	}

	public final void apply(Node node) {
		applied.addElement(node);
	}
}
