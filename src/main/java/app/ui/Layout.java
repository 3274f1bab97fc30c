package app.ui;

/**
 * The layout of the item panels: width, top, item width and the visible rows.
 */
public final class Layout {
	public static int width = 240;
	public static int top;
	public static int itemWidth = 60;
	public static int rows = 5;

	public static int visibleRows() {
		// Always rows, whatever the width or the top.
		return rows;
	}
}
