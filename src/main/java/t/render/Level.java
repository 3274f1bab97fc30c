package t.render;

/**
 * The level's size in 24-pixel tiles.
 */
public final class Level {
	public static Level current = new Level(0, 0);
	public final int columns, rows;

	public Level(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}
}
