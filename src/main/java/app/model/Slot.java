package app.model;

/**
 * One slot of a pair, a table or a step config.
 */
public final class Slot {
	public Slot() {
	}

	public Slot(byte kind) {
	}
}
