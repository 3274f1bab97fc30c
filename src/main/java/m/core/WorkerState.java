package m.core;

/**
 * The two states the phase worker resets.
 */
public final class WorkerState {
	public static int stateOne, stateTwo;
}
