package o.steps;

/**
 * The states of a step's result.
 */
public final class StepState {
    public static final int INITIAL = 0;
    public static final int ACTIVE = 1;
}
