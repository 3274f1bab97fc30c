package q.gui;

/**
 * Scrolls a list area: offset moves halfway to the target each update, between 0 and maxOffset
 * (the content height beyond the area).
 */
public final class Scroller {
	public final int x, y, width, height;
	public final boolean vertical;
	public int offset, target, maxOffset;

	public Scroller(int x, int y, int width, int height, int contentHeight, boolean vertical) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.vertical = vertical;
		maxOffset = contentHeight > 0 ? contentHeight : 0;
	}

	public final void scrollTo(int position) {
		target = position < 0 ? 0 : position > maxOffset ? maxOffset : position;
	}

	public final void update() {
		int d = target - offset;
		offset += d > 0 ? (d + 1) / 2 : (d - 1) / 2;
	}

	/** Keeps offset within the scroll range. */
	public final void refresh() {
		offset = offset < 0 ? 0 : offset > maxOffset ? maxOffset : offset;
	}
}
