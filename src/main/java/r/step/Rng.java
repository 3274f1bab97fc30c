package r.step;

import java.util.Random;

/**
 * Random numbers.
 */
public final class Rng {
	private static final Random random = new Random();

	/** @return 0 to n - 1 */
	public static int roll(int n) {
		// % keeps the magnitude below n, so abs gives 0 to n - 1, and an n of 0 throws
		// ArithmeticException.
		return Math.abs(random.nextInt() % n);
	}

	/** @return low to high, both included */
	public static int range(int low, int high) {
		return low + roll(high - low + 1);
	}
}
