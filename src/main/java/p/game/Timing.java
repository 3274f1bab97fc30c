package p.game;

/**
 * The loop's clock: the current time in milliseconds, set each frame.
 */
public final class Timing {
	/**
	 * This is zero until the loop first sets it.
	 */
	public static long currentMillis;
}
