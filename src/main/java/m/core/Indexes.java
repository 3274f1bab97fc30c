package m.core;

/**
 * Index helpers.
 */
public final class Indexes {
	/** Clamps the index to 0..max, or wraps it round when wrap is set. */
	public static int clamp(int index, int max, boolean wrap) {
		// With wrap, anything below 0 goes to max and anything above max goes to 0; this is not a
		// modulo.
		if (index < 0) {
			return wrap ? max : 0;
		}
		if (index > max) {
			return wrap ? 0 : max;
		}
		return index;
	}
}
