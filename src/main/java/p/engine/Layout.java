package p.engine;

/**
 * The screen layout: the cell size of the canvas grid, and the panel area (top, width, height,
 * row width and row scale).
 */
public final class Layout {
	public static int cellSize;
	/**
	 * scale starts at 20. top, width, height and rowWidth stay 0 until the canvas constructor sets
	 * them.
	 */
	public static int top, width, height, rowWidth, scale = 20;
}
