package app.ui;

import java.util.Vector;

/**
 * The items of one menu, in the order added.
 */
public final class MenuBuilder {
	/**
	 * A Vector keeps the order added and allows duplicates.
	 */
	public final Vector items = new Vector();

	public final void add(MenuItem item) {
		items.addElement(item);
	}
}
