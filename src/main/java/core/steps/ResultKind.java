package core.steps;

/**
 * What a step is, as StepResult and StepOutput report it.
 */
public final class ResultKind {
    public static final int PLAIN = 1;
    public static final int ADJUSTED = 2;
}
