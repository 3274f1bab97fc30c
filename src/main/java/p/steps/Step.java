package p.steps;

/**
 * A step with an id; it keeps the value handed to it.
 */
public final class Step {
	public final byte id;
	public StepValue value;

	public Step(byte id) {
		this.id = id;
	}

	/**
	 * Replaces any value handed before.
	 */
	public final void apply(StepValue value) {
		this.value = value;
	}
}
