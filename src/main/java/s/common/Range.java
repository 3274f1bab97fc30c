/*
 * Mutable holder of three ints, all set by its one constructor.
 */
package s.common;

public final class Range {
	public int from, to, count;

	public Range(final int from, final int to, final int count) {
		this.from = from;
		this.to = to;
		this.count = count;
	}
}
