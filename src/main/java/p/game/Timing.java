package p.game;

/**
 * The loop's clock: the current time in milliseconds and the frame count, set each frame.
 */
public final class Timing {
	public static long currentMillis;
	public static int frameCount;
}
