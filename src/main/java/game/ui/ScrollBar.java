package game.ui;

/**
 * A scroll bar at (x, y) of the given height: the thumb shows the offset within the scroll range.
 */
public final class ScrollBar {
	private int x, y, height, color, offset, max;

	public final void configure(int x, int y, int height, int color) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.color = color;
	}

	public final void setScroll(int offset, int max) {
		this.offset = offset;
		this.max = max;
	}

	public final void paint(GameGraphics g) {
		g.setColor(color);
		g.fillRect(x, y, 4, height);
		if (max > 0) {
			// Thumb length shrinks as the range grows: height 100 with max 300 gives 100 * 100 /
			// 400 = 25, never below 8.
			int thumb = Math.max(8, height * height / (height + max));
			g.setColor(0xFFFFFF);
			// An offset of 0 puts the thumb at the top and max puts it at the bottom; max 0 draws
			// no thumb, which keeps this from dividing by zero.
			g.fillRect(x, y + (height - thumb) * offset / max, 4, thumb);
		}
	}
}
