package q.game;

/**
 * The tile map: its size in cells; tileSize is the pixel size of a cell for the canvas.
 */
public final class TileMap {
	/**
	 * Static, so one cell size holds for every map.
	 */
	public static int tileSize;

	public final int columns;
	public final int rows;

	public TileMap(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}
}
