package t.core;

/**
 * A worker ticked once a frame.
 */
public abstract class RunnerBase {
	public int ticks;

	public final void tick() {
		ticks++;
	}
}
