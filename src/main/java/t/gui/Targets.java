package t.gui;

import java.util.Vector;

/**
 * The overlays of the rows.
 */
public final class Targets {
	public final Vector targets = new Vector();

	/**
	 * An index outside the vector throws instead of returning null.
	 */
	public final Object getTarget(int index) {
		return targets.elementAt(index);
	}
}
