package client.hud;

/**
 * The time of the current frame in milliseconds, set by the canvas loop.
 */
public final class Clock {
	public static long time = System.currentTimeMillis();
}
