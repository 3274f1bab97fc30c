package p.loader;

/**
 * The size of the screen, set by the canvas.
 */
public final class Screen {
	/**
	 * These are zero until the canvas sets them; centred text uses centerX.
	 */
	public static int width, height, centerX;
}
