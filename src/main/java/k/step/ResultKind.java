package k.step;

/**
 * What a cell is, as StepResult reports it.
 */
public final class ResultKind {
    /**
     * NONE is StepResult's starting kind.
     */
    public static final int NONE = 0;
    public static final int NORMAL = 1;
    public static final int SPECIAL = 2;
    public static final int BUSY = 3;
}
