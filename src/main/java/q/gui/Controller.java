package q.gui;

/**
 * Takes the panels' requests for data; requested is the id of the last entry asked for.
 */
public final class Controller {
	private static final Controller instance = new Controller();

	public int requested = -1;

	public static Controller get() {
		return instance;
	}

	public final void requestEntry(byte id) {
		requested = id;
	}
}
