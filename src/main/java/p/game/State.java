package p.game;

/**
 * The state of a player at a step.
 */
public final class State {
	/**
	 * The step is fixed at construction, so another step needs a new State.
	 */
	public final byte step;

	public State(byte step) {
		this.step = step;
	}
}
