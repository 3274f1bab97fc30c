package m.motion;

/**
 * Integer helpers.
 */
public final class MathUtil {
	public static int abs(int value) {
		// Integer.MIN_VALUE has no positive counterpart, so it comes back unchanged.
		return value < 0 ? -value : value;
	}
}
