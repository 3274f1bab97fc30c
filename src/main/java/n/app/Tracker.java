package n.app;

/**
 * State of the device the game runs on; status 0 means it is free for the game.
 */
public final class Tracker {
	/**
	 * A single shared instance; its status starts at 0, the free state, until something sets it.
	 */
	public static Tracker current = new Tracker();
	public int status;

	public final int getStatus() {
		return status;
	}
}
