package s.ui;

/**
 * The time of the current frame, in milliseconds; the canvas loop sets it every frame.
 */
public final class Clock {
	public static long currentTime = System.currentTimeMillis();
}
