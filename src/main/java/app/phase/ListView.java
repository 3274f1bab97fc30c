package app.phase;

/**
 * The scrolled view of a panel's rows: its box, spacing, whether it scrolls, and the scroll offset.
 */
public final class ListView {
	public final int x, y, width, spacing, height;
	public final boolean scrolling;
	public int scroll;

	public ListView(int x, int y, int width, int spacing, int height, boolean scrolling) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.spacing = spacing;
		this.height = height;
		this.scrolling = scrolling;
	}

	/** Scrolls so that the given bottom edge is in view. */
	public final void setScroll(int bottom) {
		// Scrolls only as far as needed: a bottom of 260 with a height of 200 gives 60, and any
		// bottom within the height gives 0.
		scroll = bottom > height ? bottom - height : 0;
	}
}
