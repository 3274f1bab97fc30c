package t.game;

import t.render.Painter;
import t.motion.MathUtil;

/**
 * A vertical scroll bar: a track of the given height and a thumb at the offset.
 */
public final class ScrollBar {
	public int x, y, height, color, offset, maxOffset;

	public final void setBounds(int x, int y, int height, int color) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.color = color;
	}

	public final void update(int offset, int maxOffset) {
		this.offset = offset;
		this.maxOffset = maxOffset;
	}

	/** Keeps the offset inside the list. */
	public final void scanY() {
		// Clamps into 0 to maxOffset without wrapping.
		offset = MathUtil.clamp(offset, maxOffset, false);
	}

	public final void paint(Painter g) {
		g.setColor(color);
		g.drawRect(x, y, 4, height);
		// The 10-pixel thumb travels height - 10; height 100 with offset 30 of 60 puts it 45 below
		// y. A maxOffset of 0 keeps it at the top.
		g.fillRect(x, y + (maxOffset > 0 ? offset * (height - 10) / maxOffset : 0), 4, 10);
	}
}
