package t.ui;

import java.util.Vector;

/**
 * The player's titles.
 */
public final class Titles {
	public static final Vector titles = new Vector();

	public static int count() {
		return titles.size();
	}
}
