package r.graphics;

/**
 * The map in 24-pixel cells; current is the one shown.
 */
public final class World {
	/**
	 * The map starts at 20 by 20 cells, which is 480 pixels square with 24-pixel cells.
	 */
	public static World current = new World(20, 20);
	public int width;
	public int height;

	public World(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
