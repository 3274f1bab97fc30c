package s.motion;

/**
 * Holds a pair of points that are moved together by a fixed step.
 */
public final class Accumulator {


    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;

    private int fifthValue;
    private int sixthValue;

    public int counter;
    public int limit;

    public boolean active = false;

    /**
     * Sets up the persistent values used by {@link #update()}.
     * @param first the starting x value.
     * @param second the starting y value.
     * @param third the ending x value.
     * @param fourth the ending y value.
     * @param fifth the x change value.
     * @param sixth the y change value.
     * @param flash the value for the active flag.
     */
    public final void setValues(final int first, final int second,
                             final int third, final int fourth,
                             final int fifth, final int sixth,
                             final boolean flash) {

        this.firstValue = first;
        this.secondValue = second;
        this.thirdValue = third;
        this.fourthValue = fourth;

        // The step values are private, so setValues() is the only way to change them.
        this.fifthValue = fifth;
        this.sixthValue = sixth;

        this.active = flash;
    }

    /**
     * Moves both points by the x and y change values and counts the step.
     */
    public final void update() {

        // Both points get the same x step, and the same y step on line 57, so their offset from
        // each other never changes. Only the pair's position moves. For example, points (0,0) and
        // (10,5) with steps 2 and 1 become (2,1) and (12,6).
        this.firstValue += this.fifthValue;
        this.thirdValue += this.fifthValue;

        this.secondValue += this.sixthValue;
        this.fourthValue += this.sixthValue;

        // Only update() moves the counter; setValues() leaves counter and limit alone, so a reused
        // instance keeps counting.
        this.counter++;

    }
}
