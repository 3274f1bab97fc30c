package core.motion;

public final class Counter {
    public int left;
    public int top;
    public int right;
    public int bottom;
    private int stepX;
    private int stepY;
    public int moves;
    public int scale;
    public boolean enabled = false;

    /**
     * Assigns left to bottom, the per-step increments and enabled; moves and scale are left as they
     * were, so a caller resetting must clear moves itself.
     */
    public final void set(int left,
            int top, int right, int bottom, int stepX, int stepY,
            boolean enabled) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.stepX = stepX;
        this.stepY = stepY;
        this.enabled = enabled;
    }

    // Shifts left and right by stepX, top and bottom by stepY, and counts the move in moves.
    public final void update() {
        // left and right move together, keeping their difference constant across updates.
        this.left += this.stepX;
        this.right += this.stepX;
        this.top += this.stepY;
        this.bottom += this.stepY;
        ++this.moves;
    }
}
