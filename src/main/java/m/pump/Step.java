/*
 * Empty type whose constructors ignore their argument and keep no state.
 */
package m.pump;

public final class Step {

	public Step() {}

	public Step(byte b) {}
	}
