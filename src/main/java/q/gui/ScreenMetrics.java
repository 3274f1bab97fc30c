package q.gui;

/**
 * The centre of the screen, where panels are placed.
 */
public final class ScreenMetrics {
	/**
	 * Set by SplashScreen's constructor to half the canvas size.
	 */
	public static int centerX;
	public static int centerY;
}
