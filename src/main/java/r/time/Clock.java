package r.time;

/**
 * The game clock: the canvas loop counts its frames in ticks and sets currentTime each frame.
 */
public final class Clock {
	public static int ticks;
	public static long currentTime;
}
