package app.glyph;

/**
 * The cell a glyph, node, pipeline or rule makes for its state.
 */
public final class Tile {
	public Object cell;

	/**
	 * Replaces the cell; null is stored as given.
	 */
	public final void setCell(Object cell) {
		this.cell = cell;
	}
}
