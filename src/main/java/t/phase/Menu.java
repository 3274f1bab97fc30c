package t.phase;

import java.util.Vector;

/**
 * The rows of the menu.
 */
public final class Menu {
	public static final Vector rows = new Vector();

	/**
	 * Counts the rows in the shared vector as it is now.
	 */
	public static int size() {
		return rows.size();
	}
}
