package ui.render;

/**
 * A list-row card painter: the rows' markers and the height of a row line.
 */
public abstract class BaseRenderer {
	/**
	 * Each painter has its own registry, which stays empty until rows are added.
	 */
	public RowRegistry rowRegistry = new RowRegistry();
	public int lineHeight;
	public int rowScale;
}
