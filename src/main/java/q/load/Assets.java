package q.load;

/**
 * Progress of the game's loading: whether the loaded data can be used and when the current
 * loading step began.
 */
public final class Assets {
	public static Assets instance = new Assets();
	/** Set once the loaded data can be used. */
	public static boolean ready;
	/** How many loads have completed. */
	public static int loadedCount;
	/** When the current loading step began, in milliseconds. */
	public static long lastTime;

	/** Starts the loading afresh. */
	public static void prepare() {
		instance = new Assets();
		ready = false;
		lastTime = System.currentTimeMillis();
	}

	/** Marks the start of the next loading step. */
	public static void update() {
		lastTime = System.currentTimeMillis();
	}
}
