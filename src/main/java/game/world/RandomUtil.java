package game.world;

import java.util.Random;

/**
 * The shared random numbers.
 */
public final class RandomUtil {
	/**
	 * Shared by all callers and replaceable, for example with a seeded Random.
	 */
	public static Random random = new Random();

	/** A number from 0 to bound - 1. */
	public static int nextInt(int bound) {
		// The bound must be positive, or Random throws.
		return random.nextInt(bound);
	}

	/** A number from low to high - 1. */
	public static int between(int low, int high) {
		// high must exceed low: between(2, 5) gives 2, 3 or 4.
		return low + random.nextInt(high - low);
	}
}
