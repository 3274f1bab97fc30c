package n.steps;

/**
 * Where a step writes: the count it reached, in which kind, and at which point.
 */
public final class StepOutput {
	public int count, first, second;
	public byte kind;
}
