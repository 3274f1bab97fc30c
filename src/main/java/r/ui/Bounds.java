package r.ui;

import java.util.Vector;

/**
 * The entries a popup offers; a null entry adds nothing.
 */
public final class Bounds {
	public final Vector entries = new Vector();

	public final void add(Object entry) {
		// Null entries are dropped, so size counts only the entries actually added.
		if (entry != null) {
			entries.addElement(entry);
		}
	}

	public final int size() {
		return entries.size();
	}
}
