package n.engine;

/**
 * Size in pixels of one cell of the canvas grid.
 */
public final class TileConfig {
	/**
	 * It starts at 0, as static ints do, until the game sets it.
	 */
	public static int tileSize;
}
