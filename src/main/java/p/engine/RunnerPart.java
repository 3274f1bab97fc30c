package p.engine;

/**
 * A part a runner drives: it counts its updates, resets and runs; a run may send the runner back
 * to phase 0 when it is done.
 */
public class RunnerPart {
	public int updates, resets, runs;
	public BaseRunner owner;
	public boolean done;

	public final void update() {
		updates++;
	}

	public final void reset() {
		resets++;
	}

	public final void run() {
		runs++;
		if (done && owner != null) {
			owner.phase = 0;
		}
	}
}
