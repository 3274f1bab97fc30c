package n.display;

/**
 * Time as the canvas loop sees it: the loop advances it once a frame.
 */
public final class Clock {
	/** When the game started, in milliseconds. */
	public static long start = System.currentTimeMillis();
	/** The time of the current frame, in milliseconds. */
	public static long nowMillis = start;
	/** Frames run so far. */
	public static int ticks;
	/** Frames run so far, for blinking text. */
	public static int blinkTick;

	/** One frame passed. */
	public static void tick() {
		nowMillis = System.currentTimeMillis();
		ticks++;
		blinkTick++;
	}
}
