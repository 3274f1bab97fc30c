package t.motion;

/**
 * Integer helpers.
 */
public final class MathUtil {
	public static int abs(int value) {
		return value < 0 ? -value : value;
	}

	/** Keeps value within 0..max, or -max..max when signed. */
	public static int clamp(int value, int max, boolean signed) {
		int min = signed ? -max : 0;
		return value < min ? min : value > max ? max : value;
	}
}
