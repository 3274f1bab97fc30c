package t.link;

/**
 * Asks for the status the poller waits on.
 */
public final class Ticker {
	private static final Ticker instance = new Ticker();

	public static Ticker ticker() {
		return instance;
	}

	/**
	 * Returns at once.
	 */
	public final void waitFor(int status) {
	}
}
