package m.ticker;

import java.util.Random;

/**
 * Random numbers for the idle bob.
 */
public final class Util {
	/**
	 * One generator shared by every caller of nextInt and pick.
	 */
	private static final Random random = new Random();

	/** A random number in 0..range-1. */
	public static int nextInt(int range) {
		// Range must be positive; a range of 0 divides by zero.
		return Math.abs(random.nextInt()) % range;
	}

	/** A random number in from..to. */
	public static int pick(int from, int to) {
		// Both ends are included: pick(3, 5) returns 3, 4 or 5.
		return from + Math.abs(random.nextInt()) % (to - from + 1);
	}
}
