package s.gfx;

/**
 * The map the camera shows, in 24-pixel cells.
 */
public final class Viewport {
	/**
	 * A default map of 20 by 20 cells, 480 pixels each way.
	 */
	public static Viewport current = new Viewport(20, 20);
	public int columns;
	public int rows;

	public Viewport(int columns, int rows) {
		this.columns = columns;
		this.rows = rows;
	}
}
