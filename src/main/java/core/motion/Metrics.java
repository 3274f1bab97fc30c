package core.motion;

/**
 * Distances for the movers.
 */
public final class Metrics {
    /** @return the size of a distance, whatever its sign */
    public static int sizeAt(int distance) {
        // Integer.MIN_VALUE comes back unchanged, still negative.
        return Math.abs(distance);
    }
}
