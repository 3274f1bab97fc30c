/*
 * Keeps a scroll position that eases toward a target (prevX, prevY), with x clamped to 0..maxX and
 * y capped at maxY.
 */
package k.view;

public final class Viewport 
{
	public int x, y;
	public int prevX, prevY;
	public int maxX, maxY;
	private int dx, stepX;
	private int stepY, dy;
	
	/**
	 * Negative limits become 0; the target is clamped to 0..limit, and the current position jumps
	 * straight to it.
	 */
	public final void setBounds(int x, int y, int prevX, int prevY)
	{
		maxX = x;

		maxY = y;

		if (maxY < 0) {
			maxY = 0;
		}
		
		if (maxX < 0) {
			maxX = 0;
		}
		
		if (prevX > x) {
			prevX = x;
		}
		
		if (prevX < 0) {
			prevX = 0;
		}
		
		if (prevY > y) {
			prevY = y;
		}
		
		if (prevY < 0) {
			prevY = 0;
		}
		
		this.x = prevX;
		this.y = prevY;
		
        this.prevX = prevX;
        this.prevY = prevY;
	}
	
	public final void setPosition(int x, int y,
			              boolean yStation) {
		if (x < 0) {
			x = 0;
		}
		
		if (x > maxX) {
			x = maxX;
		}
		
		// With yStation the floor is 0; otherwise y may go as low as -50.
		if (yStation) {
			if (y < 0) {
				y = 0;
			}
		} else if (y < -50) {
			y = -50;
		}
		
		if (y > maxY) {
			y = maxY;
		}
		
		this.x = x;
		this.y = y;
		
		prevX = x;
		prevY = y;
	}
	
	public final void setPrevious(int x, int y) {
		prevX = x;
		prevY = y;
	}
	
	// Moves the position towards prevX/prevY, keeping the sub-step remainder in stepX/stepY.
	public final void update() {
		if (x != prevX) {
			// Each call moves about an eighth of the remaining gap, carrying the low 4 bits: x=0,
			// prevX=80 gives stepX 160, x 10, stepX 0.
			dx = (prevX - x) << 1;
			stepX += dx;
			x += (stepX >> 4);
			stepX &= 0xf;
			
			if (x < 0) {
				x = 0;
			}
			
			if (x > maxX) {
				x = maxX;
			}
		}
		
		if (y != prevY) {
			dy = (prevY - y) << 1;
			stepY += dy;
			y += (stepY >> 4);
			stepY &= 0xf;
			
			if (y > maxY) {
				y = maxY;
			}
		}
	}
	
}
