package k.app;

/**
 * Progress of the game's start: the mode it is in and the loading phase's bookkeeping.
 */
public final class GameState {
	public static GameState instance = new GameState();
	/** 3 once the game runs: a new connection then shows the busy state. */
	public static byte mode;
	/** When the current loading step began, in milliseconds. */
	public static long stepStart;
	/** Set once the loaded data can be used. */
	public static boolean ready;
	/** How many loads have completed. */
	public static int loadCount;

	/** Starts the state afresh once the load is recorded: the data is ready, the loader moves to phase 1. */
	public static void init() {
		// Only the instance is new; of the static fields, ready and stepStart are set here, while
		// mode and loadCount keep their values.
		instance = new GameState();
		ready = true;
		ImageLoader.phase = 1;
		stepStart = System.currentTimeMillis();
	}

	/** Marks the start of the next loading step. */
	public static void refresh() {
		stepStart = System.currentTimeMillis();
	}
}
