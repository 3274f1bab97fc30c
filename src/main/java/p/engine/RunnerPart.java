package p.engine;

/**
 * A part a runner drives: it counts its resets; a run may send the runner back
 * to phase 0 when it is done.
 */
public class RunnerPart {
	public int resets;
	public BaseRunner owner;
	public boolean done;

	public final void update() {
	}

	public final void reset() {
		resets++;
	}

	/**
	 * Only a part that is done and has an owner sends it back to phase 0.
	 */
	public void run() {
		if (done && owner != null) {
			owner.phase = 0;
		}
	}
}
