package n.app;

/**
 * The game engine as the loading state holds it; release() lets it go once loading is done.
 */
public final class Controller {
	private static final Controller instance = new Controller();

	public static Controller get() {
		return instance;
	}

	/**
	 * Does nothing, so it may be called any number of times.
	 */
	public final void release() {
	}
}
