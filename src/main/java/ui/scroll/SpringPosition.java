package ui.scroll;

public final class SpringPosition {

	public int width;
	public int height;

	public int x;
	public int y;

	public int targetX;
	public int targetY;

	private int forceX;
	private int velocityX;

	private int forceY;
	private int velocityY;

	public final void setBounds(int width, int height, int startX, int startY) {
		this.width = width;
		this.height = height;

		if (this.height < 0) {
			this.height = 0;
		}
		if (this.width < 0) {
			this.width = 0;
		}
		// Start is clamped against the raw arguments, so a negative width still limits startX
		// before the zero floor applies.
		if (startX > width) {
			startX = width;
		}
		if (startX < 0) {
			startX = 0;
		}
		if (startY > height) {
			startY = height;
		}
		if (startY < 0) {
			startY = 0;
		}

		x = startX;
		y = startY;
		targetX = startX;
		targetY = startY;
	}

	// Places the position directly; when clampTop is false, y may go up to 50 above the top edge
	public final void setPosition(int x, int y, boolean clampTop) {
		if (x < 0) {
			x = 0;
		}
		if (x > width) {
			x = width;
		}
		if (clampTop) {
			if (y < 0) {
				y = 0;
			}
		} else if (y < -50) {
			y = -50;
		}

		if (y > height) {
			y = height;
		}

		this.x = x;
		this.y = y;
		targetX = x;
		targetY = y;
	}

	/**
	 * Target is not clamped; update clamps the moving position instead.
	 */
	public final void setTarget(int x, int y) {
		targetX = x;
		targetY = y;
	}

	// Moves the position a step toward its target; the low 4 bits of velocity carry over as a fractional remainder
	public final void update() {
		// Each step moves an eighth of the gap plus carry: gap 40 gives force 80, velocity 80 (+
		// carry), x moves 5; the remaining 0..15 is kept for the next step.
		if (x != targetX) {
			forceX = (targetX - x) << 1;
			velocityX += forceX;
			x += velocityX >> 4;
			velocityX &= 0xF;

			if (x < 0) {
				x = 0;
			}
			if (x > width) {
				x = width;
			}
		}

		if (y == targetY) {
			return;
		}

		// No lower clamp on y, so a position placed above the top by setPosition can drift back
		// down toward its target.
		forceY = (targetY - y) << 1;
		velocityY += forceY;
		y += velocityY >> 4;
		velocityY &= 0xF;

		if (y > height) {
			y = height;
		}
	}
}
