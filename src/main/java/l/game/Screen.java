package l.game;

/**
 * Size of the main canvas in pixels, its centre, and the pixels one screen unit spans.
 */
public final class Screen {
	/**
	 * Unlike the other three, unit is not set by the MainMenu constructor.
	 */
	public static int unit;
	public static int width;
	public static int height;
	public static int centerX;
}
