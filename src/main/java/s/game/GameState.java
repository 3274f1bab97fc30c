package s.game;

/**
 * Set once the potion's open animation has run.
 */
public final class GameState {
	/**
	 * Starts false; one flag is shared by every screen.
	 */
	public static boolean animationDone;
}
