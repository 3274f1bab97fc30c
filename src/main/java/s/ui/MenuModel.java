package s.ui;

/**
 * A menu: its items in order.
 */
public final class MenuModel {
	public final ElementList entries = new ElementList();

	/**
	 * The panel reads entries back by index when it paints the menu.
	 */
	public final void addEntry(MenuItem item) {
		entries.add(item);
	}
}
