package app.loading;

/**
 * The screen size the canvas reports, and the x of its centre.
 */
public final class Display {
	/**
	 * All three are 0 until the canvas reports its size.
	 */
	public static int width;
	public static int height;
	public static int originX;
}
