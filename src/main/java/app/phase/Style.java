package app.phase;

/**
 * The height of a panel's title.
 */
public final class Style {
	/**
	 * Pixels; BaseView keeps its own header height with the same value.
	 */
	public static int headerHeight = 20;
}
