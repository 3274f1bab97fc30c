package t.gui;

/**
 * Paints list-row cards: the overlays by row and the highlight row.
 */
public abstract class BaseRenderer {
	public Targets targets = new Targets();
	/**
	 * Rows are 49 pixels high unless changed; highlighted starts at row 0.
	 */
	public int highlighted, rowHeight = 49;
}
