package app.core;

/**
 * The time of the current frame in milliseconds and the number of frames run, both advanced by the
 * canvas loop.
 */
public final class Clock {
	public static long now;
	public static int ticks;
}
