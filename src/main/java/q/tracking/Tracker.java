package q.tracking;

/**
 * A class to represent a tracker.
 */
public final class Tracker {

    /** The x of the first point being tracked. */
    public int x1;

    /** The y of the first point being tracked. */
    public int y1;

    /** The x of the second point being tracked. */
    public int x2;

    /** The y of the second point being tracked. */
    public int y2;

    /** The step both x values move by on each update. */
    private int stepX;

    /** The step both y values move by on each update. */
    private int stepY;

    /** The number of times the values have been updated. */
    public int counter;

    public int seventhValue;

    /** Whether this tracker is enabled. */
    public boolean enabled = false;

    /**
     * Set the details of the tracker.
     *
     * @param x1      the x of the first point
     * @param y1      the y of the first point
     * @param x2      the x of the second point
     * @param y2      the y of the second point
     * @param stepX   the speed of both x values
     * @param stepY   the speed of both y values
     * @param state   whether the tracker is enabled
     */
    public final void set(int x1, int y1, int x2, int y2, int stepX, int stepY, boolean state) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;

        // These speeds change only here; update adds them without any overflow check.
        this.stepX = stepX;
        this.stepY = stepY;

        enabled = state;
    }

    /**
     * Increment the values.
     */
    public final void update() {
        // Both points move together: x1 and x2 share stepX, y1 and y2 share stepY, so the gap
        // between the points never changes; for example 10 and 30 with speed 5 become 15 and 35.
        x1 += stepX;
        x2 += stepX;

        y1 += stepY;
        y2 += stepY;

        // The counter rises on every call even when the tracker is disabled, and set never resets
        // it, so it counts all updates since creation.
        counter++;
    }
}
