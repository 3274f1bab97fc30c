/*
 * Keeps a scroll offset in 0..max per axis and eases it toward a target on each adjustScroll call,
 * carrying sub-pixel velocity in sixteenths; setBounds and setOrigin snap position and target
 * together, while setTarget leaves the motion to repeated adjustScroll calls.
 */
package o.ui;

// scroll position state that eases toward a target position

public final class ScrollState
{
	public int x;
	public int y;
	public int targetX;
	public int targetY;
	public int maxX;
	public int maxY;

	private int accelX;
	private int velX;
	private int accelY;
	private int velY;

	public final void setBounds(int x, int y, int targetX, int targetY)
	{
		maxX = x;
		maxY = y;
		if (maxY < 0)
		{
			maxY = 0;
		}
		if (maxX < 0)
		{
			maxX = 0;
		}
		if (targetX > x)
		{
			targetX = x;
		}
		if (targetX < 0)
		{
			targetX = 0;
		}
		if (targetY > y)
		{
			targetY = y;
		}
		if (targetY < 0)
		{
			targetY = 0;
		}
		this.x = targetX;
		this.targetX = targetX;
		this.y = targetY;
		this.targetY = targetY;
	}

	public final void setOrigin(int x, int y, boolean strict)
	{
		if (x < 0)
		{
			x = 0;
		}
		if (x > maxX)
		{
			x = maxX;
		}
		if (strict)
		{
			if (y < 0)
			{
				y = 0;
			}
		}
		else
		{
			// Non-strict mode lets y go as far as -50 above the origin.
			if (y < -50)
			{
				y = -50;
			}
		}
		if (y > maxY)
		{
			y = maxY;
		}
		this.x = x;
		this.y = y;
		this.targetX = x;
		this.targetY = y;
	}

	public final void setTarget(int x, int y)
	{
		this.targetX = x;
		this.targetY = y;
	}

	public final void adjustScroll()
	{
		if (x != targetX)
		{
			// Step is twice the gap in sixteenths, so a gap of 80 gives 160 and moves x by 10,
			// about an eighth of the gap per call.
			accelX = targetX - x << 1;
			velX += accelX;
			x += velX >> 4;
			// keep only the fractional remainder (1/16 steps) for the next call
			velX &= 0xf;
			if (x < 0)
			{
				x = 0;
			}
			if (x > maxX)
			{
				x = maxX;
			}
		}
		if (y != targetY)
		{
			accelY = targetY - y << 1;
			velY += accelY;
			y += velY >> 4;
			velY &= 0xf;
			if (y > maxY)
			{
				y = maxY;
			}
		}
	}
}
