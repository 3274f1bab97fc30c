package p.steps;

/**
 * A value handed to a step.
 */
public final class StepValue {
	/**
	 * Fixed once constructed.
	 */
	public final byte value;

	public StepValue(byte value) {
		this.value = value;
	}
}
