package r.ui;

/**
 * The vertical offset of the interface under the logo.
 */
public final class Layout {
	/**
	 * It starts at 0, which means no shift below the logo.
	 */
	public static int offsetY;
}
