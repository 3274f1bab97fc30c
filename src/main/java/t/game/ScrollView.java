package t.game;

import t.motion.MathUtil;

/**
 * The scroll position of a list whose content is contentHeight pixels taller than its view; the offset eases toward the target.
 */
public final class ScrollView {
	public int x, y, width, height;
	public int offset, maxOffset, target;

	public ScrollView(int x, int y, int width, int height, int contentHeight, boolean vertical) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		// A negative content height gives maxOffset 0; the vertical flag is not stored.
		maxOffset = contentHeight > 0 ? contentHeight : 0;
	}

	public final void scrollTo(int offset) {
		target = MathUtil.clamp(offset, maxOffset, false);
	}

	public final void update() {
		// Each update covers half the gap, rounded up when moving down the list; from 0 toward 5
		// the offset goes 3, 4, 5.
		offset += (target - offset + (target > offset ? 1 : 0)) / 2;
	}

	public final void reset() {
		offset = target = 0;
	}
}
