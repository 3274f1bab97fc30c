package p.ui;

/**
 * A scroll bar of a view, placed by init (x, y, height, colour).
 */
public final class ScrollBar {
	public final void init(int x, int y, int height, int color) {
	}
}
