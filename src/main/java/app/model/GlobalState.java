package app.model;

/**
 * Game-wide state: the state value the step configs and tracks accept (0, 1 or 2), the refresh
 * mode a drawn frame may ask for, and the task queue's phase, step and pending flag.
 */
public final class GlobalState {
	/**
	 * A byte; the step configs and tracks accept only 0, 1 or 2.
	 */
	public static byte bs;
	public static int refreshMode;
	/** The phase and step of the task queue, and whether its tasks are pending. */
	public static int phase;
	public static int step;
	public static boolean pending;
}
