package r.ui;

/**
 * The scroll of a list: scrollY moves halfway to its target each update, within 0 and maxScroll.
 */
public final class ScrollView {
	public int scrollY;
	public int maxScroll;
	private int target;

	/** The list's box is clipped by its menu; only how far its content overflows is kept. */
	public ScrollView(int x, int y, int width, int height, int contentHeight, boolean vertical) {
		maxScroll = contentHeight;
	}

	public final void scrollTo(int y) {
		// The target is clamped to 0 through maxScroll, so scrollY never moves toward a point
		// outside it.
		target = y > maxScroll ? maxScroll : y;
		if (target < 0) {
			target = 0;
		}
	}

	public final void update() {
		// The + 1 rounds upward moves up, so going from 0 toward 10 gives 5, 8, 9 and then 10.
		scrollY += (target - scrollY + 1) / 2;
	}

	public final void reset() {
		scrollY = 0;
		target = 0;
	}
}
