package core.steps;

/**
 * What a Stepper resolves to for a mode.
 */
public final class StepResult {
    public int kind;

    public final void setKind(int kind) {
        this.kind = kind;
    }
}
