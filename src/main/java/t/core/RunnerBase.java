package t.core;

/**
 * A worker ticked once a frame.
 */
public abstract class RunnerBase {
	public final void tick() {
	}
}
