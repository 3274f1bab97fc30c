package n.app;

/**
 * Progress of the game's session: the loading bookkeeping and the state a dialog answer sets.
 */
public final class Session {
	public static Session instance = new Session();
	/** When the current loading step began, in milliseconds. */
	public static long timestamp;
	/** Set once the loaded data can be used. */
	public static boolean ready;
	/** How many loads have completed. */
	public static int counter;
	/** The answer the player gave: 1 or 2. */
	public byte state;

	public static Session current() {
		return instance;
	}

	public final void setState(byte state) {
		this.state = state;
	}

	/** Starts the session afresh. */
	public static void prepare() {
		// A new instance drops the previous answer; current() returns it from then on.
		instance = new Session();
		ready = false;
		// Starts the clock for the first loading step, as refresh() does for later ones; counter
		// is not reset.
		timestamp = System.currentTimeMillis();
	}

	/** Marks the start of the next loading step. */
	public static void refresh() {
		timestamp = System.currentTimeMillis();
	}
}
