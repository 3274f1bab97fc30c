package app.game;

/**
 * Set when the game screen must be redrawn.
 */
public final class GameScreen {
	/**
	 * Stays set until something clears it, so several requests before then count as one.
	 */
	public static boolean refreshNeeded;
}
