package l.app;

import l.ui.Player;
import l.ui.View;

/**
 * The game as a whole: its start (instance, when the current loading step began, whether the
 * loaded data can be used, how many loads completed), the client player, the popup, whether an
 * action is under way, and the height of a text line.
 */
public final class Game {
	public static Game instance = new Game();
	public static long timestamp;
	public static boolean ready;
	public static int counter;
	public static Player client = Player.instance;
	public static final View popup = new View();
	public static boolean busy;
	/**
	 * Pixels per line of text.
	 */
	public static int lineHeight = 16;

	/** Starts the game afresh; whether the loaded images can be used stays as it is. */
	public static void prepare() {
		// A new instance for each start; ready and counter are not reset.
		instance = new Game();
		// Also starts timing the first loading step.
		timestamp = System.currentTimeMillis();
	}

	/** Marks the start of the next loading step. */
	public static void apply() {
		timestamp = System.currentTimeMillis();
	}
}
