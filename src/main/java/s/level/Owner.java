package s.level;

/**
 * The level the poller hands over once ready, the handler that receives it, and the profile whose
 * default level is loaded then.
 */
public final class Owner {
	/**
	 * Each call to Provider.create makes a new handler, but all of them write the same
	 * Provider.last.
	 */
	public static Handler handler = Provider.create();
	public static Level level = new Level();
	/**
	 * Must be set before a level is handed over, since the handler reads profile.defaultLevel.
	 */
	public static Profile profile;
}
