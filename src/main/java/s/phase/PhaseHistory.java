package s.phase;

/**
 * A phase as it was when reset: the one restored by code -1.
 */
public final class PhaseHistory {
	/**
	 * Null until the first reset.
	 */
	public static PhaseHistory previous;
	/**
	 * The initializers copy PhaseBase's fields at the moment of construction. aX and aY are not
	 * copied.
	 */
	public short state = PhaseBase.state;
	public short limit = PhaseBase.limit;
	public int mode = PhaseBase.mode;
	public int step = PhaseBase.step;
	public int counter = PhaseBase.counter;
	public int H = PhaseBase.H;
}
