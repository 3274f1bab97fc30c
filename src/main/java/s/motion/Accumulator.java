package s.motion;

/**
 * Holds a pair of points that are moved together by a fixed step.
 */
public final class Accumulator {


    public int startX;
    public int startY;
    public int endX;
    public int endY;

    private int stepX;
    private int stepY;

    public int counter;
    public int limit;

    public boolean active = false;

    /**
     * Sets up the persistent values used by {@link #update()}.
     * @param startX the starting x value.
     * @param startY the starting y value.
     * @param endX the ending x value.
     * @param endY the ending y value.
     * @param stepX the x change value.
     * @param stepY the y change value.
     * @param active the value for the active flag.
     */
    public final void setValues(final int startX, final int startY,
                             final int endX, final int endY,
                             final int stepX, final int stepY,
                             final boolean active) {

        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        // The step values are private, so setValues() is the only way to change them.
        this.stepX = stepX;
        this.stepY = stepY;

        this.active = active;
    }

    /**
     * Moves both points by the x and y change values and counts the step.
     */
    public final void update() {

        // Both points get the same x step, and the same y step below, so their offset from
        // each other never changes. Only the pair's position moves. For example, points (0,0) and
        // (10,5) with steps 2 and 1 become (2,1) and (12,6).
        this.startX += this.stepX;
        this.endX += this.stepX;

        this.startY += this.stepY;
        this.endY += this.stepY;

        // Only update() moves the counter; setValues() leaves counter and limit alone, so a reused
        // instance keeps counting.
        this.counter++;

    }
}
