/*
 * Moves a point by its velocity each call, either steering toward a target or drifting. step()
 * nudges each velocity one unit toward targetX/targetY, held within -4..4, and halts once both
 * offsets pass the bound test; tick() moves without steering.
 */
package t.motion;

public final class Walker {
    public boolean found = false;
    public byte mark;
    public int count, depth, index, x, y, lo, hi, velocityX, velocityY, bound, sum;
    public int targetX, targetY, total, size;
    public Node next = null;

    public Walker(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Walker() {
    }

    // Accelerates towards the target (targetX, targetY) with speed capped at 4; returns true once within bound.
    public final boolean step() {
        if (x < targetX) {
            if (velocityX < 4) velocityX++;
        } else {
            // Equality lands here too, so a point already level with its target still gains
            // velocity; e.g. velocityX 0 becomes -1.
            if (velocityX > -4) velocityX--;
        }
        if (y < targetY) {
            if (velocityY < 4) velocityY++;
        } else {
            if (velocityY > -4) velocityY--;
        }

        // Offsets use the position before this call's move, so arrival is judged one step late.
        int dx = targetX - x, dy = targetY - y;
        if (MathUtil.abs(dx) < bound && MathUtil.abs(dy) < bound) {
            velocityX = 0;
            velocityY = 0;
            return true;
        } else {
            x += velocityX;
            y += velocityY;
        }
        return false;
    }

    /**
     * Unlike step(), increments count and never changes velocity.
     */
    public final void tick() {
        count++;
        x += velocityX;
        y += velocityY;
    }
}
