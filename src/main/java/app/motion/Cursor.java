/*
 * Stores a rectangle's edges and a per-step offset, both set by configure, then shifts the
 * rectangle by that offset on each advance while counting steps in frame.
 */
package app.motion;

public final class Cursor {

    public int count;
    public int frame;


    /**
     * Leaves frame unchanged, so the step count carries over a reconfigure.
     */
    public final void configure(int paramLeft, int paramTop, int paramRight,
            int paramBottom, int paramDx, int paramDy, boolean paramDone) {
        this.left = paramLeft;
        this.top = paramTop;
        this.right = paramRight;
        this.bottom = paramBottom;
        this.dx = paramDx;
        this.dy = paramDy;
        this.done = paramDone;
    }

    // Moves the bounds by one step and counts the frame.
    public final void advance() {
        // Both horizontal edges move by the same amount, so the width stays fixed: left 0, right
        // 10 and dx 3 become 3 and 13.
        this.left += this.dx;
        this.right += this.dx;
        this.top += this.dy;
        this.bottom += this.dy;
        this.frame++;
    }

    public int left;
    private int dx;
    private int dy;
    public int bottom;
    public int right;
    public int top;
    public boolean done = false;
}
