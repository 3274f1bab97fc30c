package s.state;

/**
 * An element's state: its mode (a code 102-114), the id it shows and the steps it took, and the
 * shared phases and states of all elements.
 */
public abstract class StateBase {
	public static PhaseHandler instance;
	/**
	 * Static, so these phases are shared by all elements.
	 */
	public static Phase defaultPhase = new Phase((byte) 6);
	public static Phase alternatePhase = new Phase((byte) 111);
	public static Object savedState, lastState, nextState, pendingState, queuedState, storedState, heldState, previousState;
	public int mode;
	public int selectedId;
	public int stepCounter;
}
