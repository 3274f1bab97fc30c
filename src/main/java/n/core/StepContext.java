package n.core;

/**
 * Where a step runs: the mode and count it applied, and at which point.
 */
public final class StepContext {
	public int mode, count, first, second, third;
}
