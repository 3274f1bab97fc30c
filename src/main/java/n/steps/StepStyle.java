package n.steps;

/**
 * Styles of a step: plain while it has no pending work.
 */
public final class StepStyle {
	/**
	 * PLAIN is 0, which is also the style a new Step starts with.
	 */
	public static final int PLAIN = 0;
	public static final int ALTERNATE = 1;
}
