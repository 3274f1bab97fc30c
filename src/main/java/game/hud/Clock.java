package game.hud;

/**
 * The time of the current frame and the frame count that blinks the colons.
 */
public final class Clock {
	public static long nowMillis;
	public static int blinkPhase;
}
