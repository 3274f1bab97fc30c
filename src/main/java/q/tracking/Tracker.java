package q.tracking;

/**
 * A class to represent a tracker.
 */
public final class Tracker {

    /** The first value being tracked. */
    public int firstValue;

    /** The second value being tracked. */
    public int secondValue;

    /** The third value being tracked. */
    public int thirdValue;

    /** The fourth value being tracked. */
    public int fourthValue;

    /** The fifth value being tracked. */
    private int fifthValue;

    /** The sixth value being tracked. */
    private int sixthValue;

    /** The number of times the values have been updated. */
    public int counter;

    public int seventhValue;

    /** Whether this tracker is enabled. */
    public boolean enabled = false;

    /**
     * Set the details of the tracker.
     *
     * @param valueOne   the first value
     * @param valueTwo   the second value
     * @param valueThree the third value
     * @param valueFour  the fourth value
     * @param speedOne   the speed of the first and third values
     * @param speedTwo   the speed of the second and fourth values
     * @param state      whether the tracker is enabled
     */
    public final void set(int valueOne, int valueTwo, int valueThree, int valueFour, int speedOne, int speedTwo, boolean state) {
        firstValue = valueOne;
        secondValue = valueTwo;
        thirdValue = valueThree;
        fourthValue = valueFour;

        // These speeds change only here; update adds them without any overflow check.
        fifthValue = speedOne;
        sixthValue = speedTwo;

        enabled = state;
    }

    /**
     * Increment the values.
     */
    public final void update() {
        // Both pairs move together: first and third share fifthValue, second and fourth share
        // sixthValue, so the gap within each pair never changes; for example 10 and 30 with speed
        // 5 become 15 and 35.
        firstValue += fifthValue;
        thirdValue += fifthValue;

        secondValue += sixthValue;
        fourthValue += sixthValue;

        // The counter rises on every call even when the tracker is disabled, and set never resets
        // it, so it counts all updates since creation.
        counter++;
    }
}
