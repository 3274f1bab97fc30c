package o.core;

/**
 * Integer helpers.
 */
public final class MathUtil {
    public static int abs(int n) {
        // Integer.MIN_VALUE has no positive counterpart and comes back negative.
        return n < 0 ? -n : n;
    }
}
