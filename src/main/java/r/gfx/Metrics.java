package r.gfx;

/**
 * Size of a cell in pixels.
 */
public final class Metrics {
	/**
	 * Shape.prepare draws each cell this many pixels square, centred on its point.
	 */
	public static int cellSize = 24;
}
