package s.core;

/**
 * A bounded range of turns; apply sets the current one within it.
 */
public final class Helper {
	public int x, y, width, offset, max;
	public boolean vertical;
	public int value;

	public Helper(int x, int y, int width, int offset, int max, boolean vertical) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.offset = offset;
		this.max = max;
		this.vertical = vertical;
	}

	public final void apply(int value) {
		// Only the upper bound is enforced: apply(-5) stores -5, and apply(99) with max 10 stores
		// 10.
		this.value = Math.min(value, max);
	}
}
