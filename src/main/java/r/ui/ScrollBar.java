package r.ui;

import r.graphics.GraphicsWrapper;

/**
 * A scroll bar: a track and a thumb at the scroll position.
 */
public final class ScrollBar {
	private int x;
	private int y;
	private int height;
	private int color;
	public int thumbY;

	public final void setBounds(int x, int y, int height, int color) {
		this.x = x;
		this.y = y;
		this.height = height;
		this.color = color;
	}

	public final void setPosition(int position, int max) {
		// The 10-pixel thumb moves over height - 10, so position 50 of 100 on a 110-pixel track
		// puts it at 50; a max of 0 keeps it at the top.
		thumbY = max > 0 ? (height - 10) * position / max : 0;
	}

	public final void paint(GraphicsWrapper g) {
		g.setColor(color);
		g.drawLine(x, y, x, y + height);
		g.fillRect(x - 2, y + thumbY, 5, 10);
	}
}
