package core.steps;

/**
 * What a StepNode resolves to for a step.
 */
public final class StepOutput {
    public int kind;

    public final void configure(int kind) {
        this.kind = kind;
    }
}
