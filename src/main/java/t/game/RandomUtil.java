package t.game;

import java.util.Random;

/**
 * Random numbers.
 */
public final class RandomUtil {
	private static final Random random = new Random();

	/** 0 to bound - 1. */
	public static int nextInt(int bound) {
		// The unsigned shift clears the sign bit, so the result is never negative; bound must be
		// above 0.
		return (random.nextInt() >>> 1) % bound;
	}

	/** from to to, both included. */
	public static int range(int from, int to) {
		// For from 2 and to 4 this is 2 + nextInt(3), so 2, 3 or 4.
		return from + nextInt(to - from + 1);
	}
}
