package r.game;

/**
 * The current mode of the game.
 */
public final class GameMode {
	/**
	 * It starts at 0 until something sets it.
	 */
	public static int mode;
}
