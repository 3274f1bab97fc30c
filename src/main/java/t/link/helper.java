package t.link;

/**
 * Asks for the status the poller waits on.
 */
public final class helper {
	private static final helper instance = new helper();

	public static helper ticker() {
		return instance;
	}

	public final void waitFor(int status) {
	}
}
