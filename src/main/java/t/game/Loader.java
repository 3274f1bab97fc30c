package t.game;

/**
 * Starts a loading pass.
 */
public final class Loader {
	/**
	 * One shared loader, created when the class loads; get always returns this same one.
	 */
	private static final Loader instance = new Loader();

	public static Loader get() {
		return instance;
	}

	/**
	 * Does nothing, so calling it is harmless at any time.
	 */
	public final void begin() {
	}
}
