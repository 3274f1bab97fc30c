package o.steps;

/**
 * Where a step runs: the end it advanced to, in which mode, and at which point.
 */
public final class Context {
    /**
     * StepExecutor.advance sets all four fields together.
     */
    public short end;
    public byte mode;
    public int first;
    public int second;
}
