package core.anim;

import java.util.Random;

/**
 * Random numbers of the game.
 */
public final class Source {
	private static final Random random = new Random();

	/** @return 0 to n - 1 */
	public static int next(int n) {
		// n must be positive, as 0 throws ArithmeticException. The remainder is smaller than n in
		// size, so Math.abs cannot overflow here.
		return Math.abs(random.nextInt() % n);
	}

	/** @return low to high, both included */
	public static int between(int low, int high) {
		// high must be at least low: low 3 and high 5 give next(3), so 3 to 5.
		return low + next(high - low + 1);
	}
}
