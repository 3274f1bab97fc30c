package s.core;

/**
 * Size of the main canvas, and the mode it shows.
 */
public final class Display {
	public static int width;
	public static int height;
	public static int centerX;
	public static int centerY;
	public static byte mode;

	/**
	 * Only the mode is recorded; the sizes are untouched here.
	 */
	public static void show(byte newMode) {
		mode = newMode;
	}
}
