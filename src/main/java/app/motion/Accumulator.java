package app.motion;

public final class Accumulator {
	public int left;
	public int top;
	public int right;
	public int bottom;
	private int dx;
	private int dy;
	public int frame;
	public int count;
	public boolean done = false;

	/**
	 * Leaves frame unchanged, so the update count carries over.
	 */
	public final void setValues(int left, int top, int right, int bottom, int dx, int dy, boolean done) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.dx = dx;
		this.dy = dy;
		this.done = done;
	}

	// Advances both value pairs by their steps and counts the update.
	public final void update() {
		// dx moves left and right, dy moves top and bottom, so each pair's difference
		// stays fixed.
		left += dx;
		right += dx;
		top += dy;
		bottom += dy;
		frame++;
	}
}
