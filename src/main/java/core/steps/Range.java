/*
 * Holds a step type with its start, end and limit values and a finished flag that starts false.
 * All fields are public and mutable.
 */
package core.steps;

public final class Range {

    public byte stepType;
    public short startValue, endValue, limitValue;
    public boolean finished = false;

    public Range(byte stepType, short startValue, short endValue, short limitValue) {
        this.stepType = stepType;
        this.startValue = startValue;
        this.endValue = endValue;
        this.limitValue = limitValue;
    }
}
