package t.core;

/**
 * The game's time: frames run so far and the current time in milliseconds, both set by the canvas loop.
 */
public final class Clock {
	public static int ticks;
	public static long currentTime = System.currentTimeMillis();
}
