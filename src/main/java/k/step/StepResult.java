package k.step;

/**
 * What a cell resolves to for a step.
 */
public final class StepResult {
    /**
     * Stays NONE until a resolve sets it.
     */
    public int kind = ResultKind.NONE;

    public final void setKind(int kind) {
        this.kind = kind;
    }
}
