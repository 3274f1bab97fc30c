package r.game;

/**
 * The current mode of the game.
 */
public final class config {
	public static int mode;
}
