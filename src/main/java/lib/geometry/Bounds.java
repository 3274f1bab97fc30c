package lib.geometry;

public final class Bounds {
	public int left;
	public int top;
	public int right;
	public int bottom;
	/**
	 * width and height serve only as per-call shift amounts in adjust; nothing derives them from
	 * the edges.
	 */
	private int width;
	private int height;
	public int depth;
	public int scale;
	public boolean enabled = false;
	
	public final void setBounds(int left,
			int top, int right, int bottom, int width, int height, boolean enabled) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
		this.width = width;
		this.height = height;
		this.enabled = enabled;
	}
	
	// Shifts the bounds by the stored horizontal and vertical offsets.
	public final void adjust() {
		left += width;
		right += width;
		top += height;
		bottom += height;
		// Counts adjust calls in total, because setBounds never resets depth.
		depth += 1;
	}
}
