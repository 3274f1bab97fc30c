package t.game;

/**
 * The animation table of the type-1 pet.
 */
public final class Follower {
	/**
	 * A frame number repeats to last that many ticks: row 0 shows frame 0 for five ticks, then
	 * frame 1 for five.
	 */
	public static final int[][] FRAMES = { { 0, 0, 0, 0, 0, 1, 1, 1, 1, 1 }, { 2, 2, 3, 3, 4, 4 }, { 5, 5, 6, 6, 7, 7 }, { 8, 8 }, { 8, 8 } };
}
