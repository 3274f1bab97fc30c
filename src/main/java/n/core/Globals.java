package n.core;

/**
 * Values shared across the game.
 */
public final class Globals {
	/** The board setting: 0, 1 or 2 are valid. */
	public static byte bs;
}
