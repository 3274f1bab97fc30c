package k.time;

/**
 * The game's time, advanced by the main canvas once a frame.
 */
public final class GameTime {
	/** Milliseconds since the game started. */
	public static long durationMs;
	/** Frames since the game started. */
	public static int frame;
}
