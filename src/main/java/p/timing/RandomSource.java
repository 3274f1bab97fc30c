package p.timing;

import java.util.Random;

/**
 * Random numbers for the idle motions.
 */
public final class RandomSource {
	private static final Random random = new Random();

	/** A number from 0 to n - 1. */
	public static int roll(int n) {
		// n must be positive: 0 throws ArithmeticException. The remainder lies between -(n - 1)
		// and n - 1, so abs brings it into 0 to n - 1.
		return Math.abs(random.nextInt() % n);
	}

	/** A number from min to max. */
	public static int range(int min, int max) {
		// max must not be less than min; range(3, 5) rolls 3 and returns 3 to 5.
		return min + roll(max - min + 1);
	}
}
