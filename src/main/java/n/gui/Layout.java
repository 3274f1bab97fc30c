package n.gui;

import java.util.Vector;

/**
 * The buttons of a panel, in order.
 */
public final class Layout {
	public final Vector items = new Vector();

	/**
	 * This empties the buttons so the panel can add them again in order.
	 */
	public final void initLayout() {
		items.removeAllElements();
	}

	public final void add(Handler handler) {
		items.addElement(handler);
	}
}
