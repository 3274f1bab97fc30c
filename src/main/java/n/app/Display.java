package n.app;

/**
 * Size of the main canvas.
 */
public final class Display {
	/**
	 * Zero until set; Home sizes its buttons from width when it is built.
	 */
	public static int width;
	public static int height;
}
