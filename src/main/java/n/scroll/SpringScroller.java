/*
 * Holds a two-axis scroll position that eases toward a target on each update call, kept within
 * zero and per-axis bounds. setBoundsAndPosition and moveTo set current and target together, while
 * setTarget moves only the target for update to chase with fixed-point steps that carry sub-pixel
 * remainders between calls.
 */
package n.scroll;

public final class SpringScroller {

    public int currentX;
    public int currentY;
    public int targetX;
    public int targetY;
    public int boundX;
    public int boundY;
    private int velocityX;
    private int fractionX;
    private int velocityY;
    private int fractionY;

    public final void setBoundsAndPosition(int maxX, int maxY, int x, int y) {
        boundX = maxX;
        boundY = maxY;
        if (boundY < 0) {
            boundY = 0;
        }
        if (boundX < 0) {
            boundX = 0;
        }
        // The position is clamped against the raw maxX and maxY before zero, so a negative bound
        // still leaves it at zero.
        if (x > maxX) {
            x = maxX;
        }
        if (x < 0) {
            x = 0;
        }
        if (y > maxY) {
            y = maxY;
        }
        if (y < 0) {
            y = 0;
        }
        currentX = x;
        currentY = y;
        targetX = x;
        targetY = y;
    }

    public final void moveTo(int x, int y,boolean clampTop) {
        if (x < 0) {
            x = 0;
        }
        if (x > boundX) {
            x = boundX;
        }
        // When clampTop is false, y may sit up to 50 above zero.
        if(clampTop){
            if (y < 0) {
                y = 0;
            }
        }else{
            if (y < -50) {
                y = -50;
            }
        }
        if (y > boundY) {
            y = boundY;
        }
        currentX = x;
        currentY = y;
        targetX = x;
        targetY = y;
    }

    public final void setTarget(int x, int y) {
        targetX = x;
        targetY = y;
    }

    // Eases toward the target using fixed-point steps with 4 fractional bits.
    public final void update() {
        
        if (currentX != targetX) {
            // Shift binds looser than subtraction, so this doubles the gap, and after the shift by
            // four each call moves about an eighth of it: a gap of 80 with no remainder gives 160,
            // a step of 10.
            velocityX = targetX - currentX << 1;
            fractionX += velocityX;
            currentX += fractionX >> 4;
            // The low four bits carry over, and the arithmetic shift rounds down, so a gap of -3
            // moves -1 and leaves 10.
            fractionX &= 0xf;
            if (currentX < 0) {
                currentX = 0;
            }
            if (currentX > boundX) {
                currentX = boundX;
            }
        }
        
        if (currentY != targetY) {
            velocityY = targetY - currentY << 1;
            fractionY += velocityY;
            currentY += fractionY >> 4;
            fractionY &= 0xf;
            // Only the upper bound applies to y, so a negative y from moveTo eases back unclamped.
            if (currentY > boundY) {
                currentY = boundY;
            }
        }
    }
}
