package s.game;

/**
 * Spacing of the markers.
 */
public final class Metrics {
	/**
	 * A long, so arithmetic with it is done in 64 bits.
	 */
	public static long spacing = 36;
}
