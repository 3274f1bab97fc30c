package t.motion;

/**
 * Integer helpers.
 */
public final class MathUtil {
	public static int abs(int value) {
		// Integer.MIN_VALUE stays negative, since its negation overflows.
		return value < 0 ? -value : value;
	}

	/** Keeps value within 0..max; when wrap is set, a value past one end goes to the other, as a menu cursor does. */
	public static int clamp(int value, int max, boolean wrap) {
		if (wrap) {
			// With max 4, -1 wraps to 4 and 5 wraps to 0.
			return value < 0 ? max : value > max ? 0 : value;
		}
		return value < 0 ? 0 : value > max ? max : value;
	}
}
