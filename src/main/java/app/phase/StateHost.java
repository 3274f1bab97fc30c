package app.phase;

import java.util.Vector;

/**
 * The items the select panels list; a bad index finds null.
 */
public final class StateHost {
	public static final Vector items = new Vector();

	public static int getStatus() {
		return items.size();
	}

	public static Object findState(int index) {
		// A negative or too-large index gives null instead of throwing.
		return index >= 0 && index < items.size() ? items.elementAt(index) : null;
	}
}
