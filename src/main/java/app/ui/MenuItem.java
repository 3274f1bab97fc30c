package app.ui;

/**
 * One menu item, named by its entry key.
 */
public final class MenuItem {
	/**
	 * Final: the key cannot change once the item is made.
	 */
	public final String key;

	public MenuItem(String key) {
		this.key = key;
	}
}
