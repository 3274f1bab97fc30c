package ui.scroll;

public final class Scroller {
	public int startX;
	public int startY;
	public int endX;
	public int endY;
	public int maxX;
	public int maxY;
	private int offsetX;
	private int stepX;
	private int offsetY;
	private int stepY;

	/**
	 * Set bounds of the scroll
	 * 
	 * @param width
	 *            The max X scroll value
	 * @param height
	 *            The max Y scroll value
	 * @param x
	 *            The starting X position
	 * @param y
	 *            The starting Y position
	 */
	public final void setBounds(int width, int height, int x, int y) {
		maxX = width;
		maxY = height;
		if (maxY < 0)
			maxY = 0;
		if (maxX < 0)
			maxX = 0;
		if (x > width)
			x = width;
		if (x < 0)
			x = 0;
		if (y > height)
			y = height;
		if (y < 0)
			y = 0;
		startX = x;
		startY = y;
		endX = startX;
		endY = startY;
	}

	/**
	 * Move the scroll to a position immediately
	 * 
	 * @param x
	 *            The new X position
	 * @param y
	 *            The new Y position
	 * @param clampTop
	 *            Whether Y is clamped at 0 instead of -50
	 */
	// Without clampTop, y may go up to 50 above the top edge.
	public final void moveTo(int x, int y, boolean clampTop) {
		if (x < 0)
			x = 0;
		if (x > maxX)
			x = maxX;
		if (clampTop) {
			if (y < 0)
				y = 0;
		} else if (y < -50)
			y = -50;
		if (y > maxY)
			y = maxY;
		startX = x;
		startY = y;
		endX = startX;
		endY = startY;
	}

	/**
	 * Set a new target location
	 * 
	 * @param x
	 *            The target X position
	 * @param y
	 *            The target Y position
	 */
	public final void setTarget(int x, int y) {
		endX = x;
		endY = y;
	}

	// Eases the position toward the target, keeping the fractional remainder in 1/16 units.
	public final void update() {
		if (startX != endX) {
			// Moves one eighth of the remaining distance per update: the doubled gap is added to a
			// 1/16 accumulator. For a gap of 80, 160 is added and startX advances 10. The shift
			// binds after the subtraction.
			offsetX = endX - startX << 1;
			stepX += offsetX;
			startX += stepX >> 4;
			// The arithmetic shift floors toward negative, so the low four bits always remain a
			// non-negative remainder from 0 to 15.
			stepX &= 0xf;
			if (startX < 0)
				startX = 0;
			if (startX > maxX)
				startX = maxX;
		}
		if (startY != endY) {
			offsetY = (endY - startY) << 1;
			stepY += offsetY;
			startY += stepY >> 4;
			stepY &= 0xf;
			// Y is only clamped at the bottom, so a negative top reached through moveTo is kept.
			if (startY > maxY)
				startY = maxY;
		}
	}
}
