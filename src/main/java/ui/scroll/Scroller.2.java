package ui.scroll;

public final class Scroller
{
	public int scrollX, scrollY, targetScrollX, targetScrollY, maxScrollX, maxScrollY;
	private int velocityX, accumulatorX, velocityY, accumulatorY;
	/**
	 * Set bounds of the scroll
	 * 
	 * @param maxScrollX
	 *            The max X scroll value
	 * @param maxScrollY
	 *            The max Y scroll value
	 * @param x
	 *            The starting X position
	 * @param y
	 *            The starting Y position
	 */
	public final void setBounds(int maxScrollX, int maxScrollY, int x, int y)
	{
		this.maxScrollX = maxScrollX;
		this.maxScrollY = maxScrollY;
		if (this.maxScrollY < 0)
			this.maxScrollY = 0;
		if (this.maxScrollX < 0)
			this.maxScrollX = 0;
		if (x > maxScrollX)
			x = maxScrollX;
		if (x < 0)
			x = 0;
		if (y > maxScrollY)
			y = maxScrollY;
		if (y < 0)
			y = 0;
		this.scrollX = x;
		this.scrollY = y;
		this.targetScrollX = x;
		this.targetScrollY = y;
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
	public final void moveTo(int x, int y, boolean clampTop)
	{
		if (x < 0)
			x = 0;
		if (x > maxScrollX)
			x = maxScrollX;
		// Without clampTop, Y may go down to -50 above the top.
		if (clampTop)
		{
			if (y < 0)
			{
				y = 0;
			}
		}
		else if (y < -50)
		{
			y = -50;
		}
		if (y > maxScrollY)
			y = maxScrollY;
		this.scrollX = x;
		this.scrollY = y;
		this.targetScrollX = x;
		this.targetScrollY = y;
	}
	/**
	 * Set a new target location
	 * 
	 * @param x
	 *            The target X position
	 * @param y
	 *            The target Y position
	 */
	public final void setTarget(int x, int y)
	{
		this.targetScrollX = x;
		this.targetScrollY = y;
	}
	/**
	 * Update the scroll position
	 */
	public final void update()
	{
		// Calculate X position
		if (scrollX != targetScrollX)
		{
			velocityX = (targetScrollX - scrollX) << 1;
			accumulatorX += velocityX;
			// The accumulator holds sixteenths of a pixel, so each tick moves about an eighth of
			// the remaining distance. For example, a gap of 40 gives a velocity of 80 and a move
			// of 5.
			scrollX += accumulatorX >> 4;
			// Keeps the fractional remainder in 0..15 so that slow approaches still creep forward.
			// Because >> floors, this stays consistent for negative sums.
			accumulatorX &= 15;
			if (scrollX < 0)
				scrollX = 0;
			if (scrollX > maxScrollX)
				scrollX = maxScrollX;
		}
		// Calculate Y position
		if (scrollY != targetScrollY)
		{
			velocityY = (targetScrollY - scrollY) << 1;
			accumulatorY += velocityY;
			scrollY += accumulatorY >> 4;
			accumulatorY &= 15;
			// Y is not clamped at 0 here, so a negative position set by moveTo can remain.
			if (scrollY > maxScrollY)
				scrollY = maxScrollY;
		}
	}
}
