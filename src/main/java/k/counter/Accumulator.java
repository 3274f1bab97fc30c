package k.counter;

public final class Accumulator {
	public int total;
	private int count;
	private boolean active = false;

	public final void step() {
		if (total == 0) {
			// Occasionally start a new run with a negative step
			if (Rng.roll(50) == 0) {
				count = -Rng.between(2,
						4);
				active = true;
			}
		} else if (total > 0) {
			// A positive total ends the run, resetting state.
			active = false;
			count = 0;
			total = 0;
		}
		// The active flag keeps a run adding even when its total passes back through zero.
		if (active || total != 0) {
			total += count;
		}
		count++;
	}
}
