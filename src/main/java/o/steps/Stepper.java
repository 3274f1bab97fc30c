package o.steps;

/**
 * A step with a start, an end and a name that is run through {@link StepExecutor}
 * and reports its state in a {@link Result}.
 */
public final class Stepper extends StepBase {
    /** Mode passed on when the step runs: 5 for step size 0x67, else 0. */
    private byte mode = 0;

    /**
     * @param start    the start of the step
     * @param end      the end of the step
     * @param name     the name of the step, also used as its label
     * @param stepSize the step size
     */
    public Stepper(short start, short end, String name, byte stepSize) {
        this.start = start;
        this.end = end;

        this.stepSize = stepSize;

        this.label = name;
        this.name = name;

        // Only a step size of exactly 0x67 selects mode 5; every other value, including negatives,
        // leaves mode at 0.
        if (stepSize == 0x67) {
            mode = 5;
        } else mode = 0;
    }

    public final void runStep(Context context, int first, int second, int unused) {
        // An end of -1 is passed on as 0
        short end = this.end;
        // Only an end of exactly -1 is mapped to 0 for the executor; the stored end keeps -1.
        if (this.end == -1) end = 0;
        StepExecutor.advance(context, end, this.mode, first, second);
    }

    public final Result build(byte unused) {
        // Each call returns a new Result; the argument is ignored.
        Result stepResult = new Result();

        // The state is INITIAL only when both pending and counter are zero; any nonzero value in
        // either gives ACTIVE.
        if (this.pending == 0 && this.counter == 0)
            stepResult.setState(StepState.INITIAL);
        else stepResult.setState(StepState.ACTIVE);

        return stepResult;
    }
}
