package lib.geometry;

public final class Bounds {
	public int left;
	public int top;
	public int right;
	public int bottom;
	/**
	 * stepX and stepY are the shift that adjust applies on each call; nothing derives them from
	 * the edges.
	 */
	private int stepX;
	private int stepY;
	public int moves;
	public int scale;
	public boolean enabled = false;
	
	public final void setBounds(int left,
			int top, int right, int bottom, int stepX, int stepY, boolean enabled) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.stepX = stepX;
		this.stepY = stepY;
		this.enabled = enabled;
	}
	
	// Shifts the bounds by the stored horizontal and vertical offsets.
	public final void adjust() {
		left += stepX;
		right += stepX;
		top += stepY;
		bottom += stepY;
		// Counts adjust calls in total, because setBounds never resets moves.
		moves += 1;
	}
}
