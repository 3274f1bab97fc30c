package q.gui;

import q.graphics.ClippedGraphics;

/**
 * A vertical scroll bar: a track line and a thumb placed by the scroll position.
 */
public final class ScrollBar {
	private int x, y, height, color;
	private int thumbY;

	public final void setup(int x, int y, int height, int color) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.color = color;
	}

	public final void setPosition(int offset, int max) {
		// The thumb is 20 high and travels height - 20: offset 50 of 100 on a 120 track puts it at
		// 50.
		thumbY = max > 0 ? offset * (height - 20) / max : 0;
	}

	public final void paint(ClippedGraphics g) {
		g.setColor(color);
		g.fillRect(x, y, 1, height);
		g.fillRect(x - 2, y + thumbY, 5, 20);
	}
}
