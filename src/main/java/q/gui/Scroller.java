package q.gui;

/**
 * Scrolls a list area: offset moves halfway to the target each update, between 0 and maxOffset
 * (the content height beyond the area).
 */
public final class Scroller {
	public int offset, target, maxOffset;

	public Scroller(int x, int y, int width, int height, int contentHeight, boolean vertical) {
		maxOffset = contentHeight > 0 ? contentHeight : 0;
	}

	public final void scrollTo(int position) {
		target = UiUtil.clamp(position, maxOffset, false);
	}

	public final void update() {
		int d = target - offset;
		offset += d > 0 ? (d + 1) / 2 : (d - 1) / 2;
	}

	/** Keeps offset within the scroll range. */
	public final void refresh() {
		offset = UiUtil.clamp(offset, maxOffset, false);
	}
}
