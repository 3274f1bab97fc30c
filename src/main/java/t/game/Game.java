package t.game;

/**
 * The game's progress: the player, whether its data is loaded, and the loading bookkeeping.
 */
public final class Game {
	public static Game instance = new Game();
	public static Entity player;
	/** Set once the loaded data can be used. */
	public static boolean ready;
	public static int loadCount;
	/** When the current loading step began, in milliseconds. */
	public static long timer = System.currentTimeMillis();

	public static void prepare() {
		timer = System.currentTimeMillis();
	}

	public static void load() {
		timer = System.currentTimeMillis();
	}
}
