/*
 * Mutable record whose constructors each fill a different subset of fields, leaving the rest at
 * their defaults.
 */
package app.steps;

public final class Step {
	/**
	 * Only limit starts at -1; step, start and stop start at zero.
	 */
	public byte step, start, stop, limit = -1;
	public int index;
	public String name;

	public Step(byte step, int index) {
		this.step = step;
		this.index = index;
	}

	public Step(byte step, int index, byte limit) {
		this.step = step;
		this.index = index;
		this.limit = limit;
	}

	public Step(String name, byte start, byte stop) {
		this.name = name;
		this.start = start;
		this.stop = stop;
		this.limit = -1;
	}

	public Step(String name, int index) {
		this.name = name;
		this.index = index;
	}
}
