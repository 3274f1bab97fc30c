package s.state;

/**
 * A phase an element can be in, by mode.
 */
public final class Phase {
	public final byte mode;

	public Phase(byte mode) {
		this.mode = mode;
	}
}
