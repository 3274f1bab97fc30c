package k.app;

/**
 * Size of the main canvas and the state it shows.
 */
public final class Screen {
	/**
	 * Set from the main canvas's size when it is built.
	 */
	public static int width;
	public static int height;
	/**
	 * Set before the canvas thread starts, which steps and paints it every frame.
	 */
	public static BaseState current;
}
