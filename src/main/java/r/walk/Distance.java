package r.walk;

/**
 * Distances along one axis.
 */
public final class Distance {
	public static int measure(int d) {
		// measure(-7) gives 7; Integer.MIN_VALUE stays negative, because its negation overflows to
		// itself.
		return d < 0 ? -d : d;
	}
}
