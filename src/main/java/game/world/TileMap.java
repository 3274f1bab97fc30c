package game.world;

/**
 * The tiles of the map, row by row, each size pixels square; 0 and 2 are walkable.
 */
public final class TileMap {
	public int columns, rows, size = 24;
	public byte[] tiles = new byte[0];

	/** The tile under the point (x, y), or -1 off the map. */
	public final int tileAt(int x, int y) {
		// With size 24, (50, 30) is column 2, row 1, at index columns + 2.
		int column = x / size, row = y / size;
		// The sign check is needed: -5 / 24 is 0 in Java, which would land in column 0.
		if (x < 0 || y < 0 || column >= columns || row >= rows) {
			return -1;
		}
		return tiles[row * columns + column];
	}
}
