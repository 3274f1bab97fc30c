/*
 * Keeps a view position inside a width-by-height area and eases it toward a target. Width and
 * height stay zero until setBounds runs. setPosition jumps at once, while setTarget only records a
 * goal that each update call approaches.
 */
package app.view;

public final class Viewport {

	public int x;
	public int y;
	public int targetX;
	public int targetY;
	public int width;
	public int height;
	private int velocityX;
	private int velocityY;
	private int remainderX;
	private int remainderY;

	public final void setBounds(int maxX, int maxY, int initialX, int initialY) {
		width = maxX;
		height = maxY;
		if (width < 0)
			width = 0;
		if (height < 0)
			height = 0;
		// The initial position is clamped against the raw maxX and maxY, then against zero.
		// Matching targets leave update idle until setTarget is called.
		if (initialX > maxX)
			initialX = maxX;
		if (initialX < 0)
			initialX = 0;
		if (initialY > maxY)
			initialY = maxY;
		if (initialY < 0)
			initialY = 0;
		x = initialX;
		y = initialY;
		targetX = initialX;
		targetY = initialY;
	}

	public final void setPosition(int x, int y, boolean negY) {
		if (x < 0)
			x = 0;

		if (x > width)
			x = width;

		// Without the flag, y may go up to 50 above the top edge
		if (negY) {
			if (y < 0)
				y = 0;
		} else if (y < -50)
			y = -50;

		if (y > height)
			y = height;

		this.x = x;
		targetX = x;
		this.y = y;
		targetY = y;
	}

	public final void setTarget(int targetX, int targetY) {
		this.targetX = targetX;
		this.targetY = targetY;
	}

	/**
	 * Eases the position toward the target, carrying the fractional
	 * part of each step in sixteenths.
	 */
	public final void update() {
		if (x != targetX) {
			// Shift binds after subtraction, so a gap of 100 from x 0 gives 200 sixteenths. x
			// gains 12 and keeps 8 as the remainder.
			velocityX = targetX - x << 1;
			remainderX += velocityX;
			x += remainderX >> 4;
			remainderX &= 0xf;
			if (x < 0) {
				x = 0;
			}
			if (x > width) {
				x = width;
			}
		}
		if (y != targetY) {
			velocityY = targetY - y << 1;

			remainderY += velocityY;
			y += remainderY >> 4;
			remainderY &= 0xf;
			// y is clamped only at height, so a negative target can carry y below zero.
			if (y > height) {
				y = height;
			}
		}
	}

}
