/*
 * Mutable holder of five byte fields; the constructor takes step first, unlike the order in which
 * the fields are declared.
 */
package s.common;

public final class Params {
	public byte phase, mode, flags, extra, step;

	public Params(final byte step, final byte phase, final byte mode, final byte flags, final byte extra) {
		this.phase = phase;
		this.mode = mode;
		this.flags = flags;
		this.extra = extra;
		this.step = step;
	}
}
