package app.loading;

/**
 * The game controller, started once the images have loaded.
 */
public final class Controller {
	private static final Controller instance = new Controller();

	public static Controller get() {
		return instance;
	}

	public final void start() {
	}
}
