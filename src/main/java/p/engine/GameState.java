package p.engine;

/**
 * Whether the game is paused.
 */
public final class GameState {
	/**
	 * One flag for the whole game, false at start.
	 */
	public static boolean paused;
}
