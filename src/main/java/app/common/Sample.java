/*
 * Mutable holder of five byte fields; the constructor takes flags first, unlike the order the
 * fields are declared.
 */
package app.common;

public final class Sample {
	public byte step, phase, weight, delay, flags;

	public Sample (byte flags, byte step, byte phase, byte weight, byte delay) {
		this.flags = flags;
		this.step = step;
		this.phase = phase;
		this.weight = weight;
		this.delay = delay;
	}
}
