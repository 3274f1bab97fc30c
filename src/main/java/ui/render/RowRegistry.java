package ui.render;

import java.util.Vector;

/**
 * The marker of each row, by row index.
 */
public final class RowRegistry {
	public final Vector rows = new Vector();

	/**
	 * Throws ArrayIndexOutOfBoundsException when no marker exists at that index.
	 */
	public final Object getRow(int index) {
		return rows.elementAt(index);
	}
}
