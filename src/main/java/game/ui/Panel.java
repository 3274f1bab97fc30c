package game.ui;

/**
 * A scrolled area: scrollTo sets the wanted offset within 0..maxScroll and each update moves
 * scrollY half the way there.
 */
public final class Panel {
	public int x, y, width, height, scrollY, maxScroll;
	private int target;

	public Panel(int x, int y, int width, int height, int contentHeight, boolean vertical) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		// A content height of zero or less leaves nothing to scroll.
		this.maxScroll = contentHeight > 0 ? contentHeight : 0;
	}

	public final void scrollTo(int offset) {
		target = offset < 0 ? 0 : offset > maxScroll ? maxScroll : offset;
	}

	public final void update() {
		// Moving down the content, the +1 lets it reach the target: from 0 to 5 it goes 3, 4, 5.
		scrollY += (target - scrollY + (target > scrollY ? 1 : 0)) / 2;
	}

	public final void clear() {
		scrollY = target = 0;
	}
}
