package p.core;

/**
 * The current time in milliseconds, set by the canvas loop each frame.
 */
public final class Clock {
	public static long currentTime;
}
