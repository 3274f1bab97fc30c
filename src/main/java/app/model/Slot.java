package app.model;

/**
 * One slot of a pair, a table or a step config: an item id and its count.
 */
public final class Slot {
	public short id;
	public int count;

	public Slot() {
	}

	public Slot(byte kind) {
	}
}
