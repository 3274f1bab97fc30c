package r.core;

/**
 * The screen's size and centre, and the current view's top-left corner in the world.
 */
public final class Viewport {
	public static int width;
	public static int height;
	public static int centerX;
	public static int centerY;
	public static Viewport current = new Viewport();

	/**
	 * World coordinates of the view, unlike the static screen size.
	 */
	public int left;
	public int top;
}
