package t.ui;

/**
 * The menu shown and its selected row.
 */
public final class MenuState {
	public static int menuType;
	/**
	 * BaseMenu writes this on every pick, and the same value becomes the highlighted card.
	 */
	public static int selectedIndex;
}
