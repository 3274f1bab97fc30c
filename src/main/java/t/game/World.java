package t.game;

/**
 * The map the entities walk on, in 24-pixel tiles; tile 0 and 2 are walkable.
 */
public final class World {
	public static World map = new World(new int[0][0]);
	public final int[][] tiles;

	public World(int[][] tiles) {
		this.tiles = tiles;
	}

	public final int tileAt(int x, int y) {
		int row = y / 24, column = x / 24;
		// Anything off the map reads as tile 1, which is not walkable. Negatives are checked
		// directly, because -1 / 24 truncates to row 0.
		return x < 0 || y < 0 || row >= tiles.length || column >= tiles[row].length ? 1 : tiles[row][column];
	}
}
