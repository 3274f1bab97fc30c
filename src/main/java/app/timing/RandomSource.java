package app.timing;

import java.util.Random;

/**
 * The random numbers of the idle movers.
 */
public final class RandomSource {
	public static final Random random = new Random();

	/** A number from 0 to bound - 1. */
	public static int nextInt(int bound) {
		// Masking the sign bit keeps the result non-negative; a bound of 0 throws
		// ArithmeticException.
		return (random.nextInt() & 0x7FFFFFFF) % bound;
	}

	/** A number from low to high, both included. */
	public static int nextInRange(int low, int high) {
		return low + nextInt(high - low + 1);
	}
}
