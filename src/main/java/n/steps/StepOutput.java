package n.steps;

/**
 * Where a step writes: the count it reached, in which kind.
 */
public final class StepOutput {
	/**
	 * Each write overwrites this, so it holds only the latest result.
	 */
	public int count;
	public byte kind;
}
