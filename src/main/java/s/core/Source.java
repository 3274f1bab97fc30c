package s.core;

import java.util.Vector;

/**
 * The items a calculator counts.
 */
public final class Source {
	public static final Vector items = new Vector();

	/**
	 * Counts whatever the shared vector holds at call time.
	 */
	public static int size() {
		return items.size();
	}
}
