package n.game;

/**
 * The player's progress: the level the settings keep, and how far the background loading is.
 */
public final class Progress {
	/**
	 * There is one shared instance; completed and total are static and shared by all.
	 */
	private static final Progress instance = new Progress();
	public int defaultLevel;
	/** Entries the worker has taken of its second list, of total. */
	public static int completed, total;

	public static Progress getInstance() {
		return instance;
	}
}
