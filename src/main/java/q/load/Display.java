package q.load;

/**
 * Size of the game canvas.
 */
public final class Display {
	/**
	 * Set by SplashScreen's constructor from the canvas size.
	 */
	public static int width;
	public static int height;
}
