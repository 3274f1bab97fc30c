package o.steps;

/**
 * The state of a step.
 */
public final class Result {
    /**
     * Holds a StepState value. It is INITIAL (0) until setState is called.
     */
    public int state;

    public final void setState(int state) {
        this.state = state;
    }
}
