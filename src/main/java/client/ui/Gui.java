package client.ui;

/**
 * The theme the windows draw with.
 */
public final class Gui {
	/**
	 * One theme for all windows; it is final, so it is never replaced.
	 */
	public static final Theme theme = new Theme();
}
