package model.shapes;

/**
 * The frame count of the game loop and the two sides a shape resolves to.
 */
public final class Globals
{
	/**
	 * The frame counter; an int, so it wraps after 2^31 frames.
	 */
	public static int ticks;
	public static final Globals palette = new Globals();
	public int left = 2;
	public int right = 1;
}
