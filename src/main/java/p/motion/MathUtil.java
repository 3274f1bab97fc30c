package p.motion;

/**
 * Small arithmetic helpers of the movers and selectors.
 */
public final class MathUtil {
	/** The size of a distance, whatever its sign. */
	public static int measure(int value) {
		return value < 0 ? -value : value;
	}

	/** Wraps a value below 0 to max and above max to 0 when wrap is set, else clamps it. */
	public static int wrap(int value, int max, boolean wrap) {
		// max is inclusive: wrap(-1, 4, true) gives 4 and wrap(5, 4, true) gives 0.
		if (value < 0) {
			return wrap ? max : 0;
		}
		if (value > max) {
			return wrap ? 0 : max;
		}
		return value;
	}
}
