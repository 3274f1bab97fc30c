package game.ui;

/**
 * Which screen is open and the row chosen on it.
 */
public final class ScreenState {
	/**
	 * Static: the client keeps one open screen and one chosen row.
	 */
	public static int screenId, selectedIndex;
}
