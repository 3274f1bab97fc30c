package ui.render;

/**
 * The marker a row shows: an outline at its place.
 */
public final class RowView {
	public int x, y, width, height;

	public RowView(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Draws only the outline, at the stored place and size.
	 */
	public final void render(Canvas gc) {
		gc.drawRect(x, y, width, height);
	}
}
