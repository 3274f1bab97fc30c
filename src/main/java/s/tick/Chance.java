package s.tick;

import java.util.Random;

/**
 * Random numbers: probe(n) is 0 to n-1, compute(a, b) is a to b.
 */
public final class Chance {
	private static final Random random = new Random();

	public static int probe(int n) {
		// n must be positive; n = 0 throws ArithmeticException.
		return Math.abs(random.nextInt()) % n;
	}

	public static int compute(int from, int to) {
		// Both ends are included: compute(3, 5) uses probe(3) and gives 3, 4 or 5.
		return from + probe(to - from + 1);
	}
}
