package k.render;

/**
 * The tile map in use, in 24-pixel tiles.
 */
public final class TileMaps {
	/**
	 * Zero-sized until the main canvas replaces it with one sized from the screen.
	 */
	public static TileMaps current = new TileMaps(0, 0);
	public final int columns;
	public final int rows;

	public TileMaps(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}
}
