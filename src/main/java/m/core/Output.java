package m.core;

/**
 * What the engine produced for a step.
 */
public final class Output {
	public final byte step;

	public Output(byte step) {
		this.step = step;
	}
}
