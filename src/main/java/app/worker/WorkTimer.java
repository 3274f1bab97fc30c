package app.worker;

/**
 * A worker's delay and the place of its close button.
 */
public final class WorkTimer {
	/**
	 * All three are zero until the worker sets them.
	 */
	public int delay;
	public int buttonX;
	public int buttonY;
}
