package app.ui;

/**
 * Makes the menu item of an entry key.
 */
public final class MenuItems {
	public static Object create(String key) {
		// A new item on each call, even for a key used before.
		return new MenuItem(key);
	}
}
