package p.ui;

/**
 * A scroll bar: its place, height and colour.
 */
public final class ScrollBar {
	public int x, y, height, color;

	public final void init(int x, int y, int height, int color) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.color = color;
	}
}
