package app.worker;

/**
 * A worker's delay and the place of its close button (elapsed across, remaining down).
 */
public final class WorkTimer {
	public int delay;
	public int elapsed;
	public int remaining;
}
