package l.app;

/**
 * The manager of the device's resources as loading holds it: status 0 means it is free for the
 * game; stop() lets it go once loading is done.
 */
public final class Manager {
	public static Manager current = new Manager();
	public int status;

	public static Manager get() {
		return current;
	}

	public final int getStatus() {
		return status;
	}

	/**
	 * Leaves status as it is.
	 */
	public final void stop() {
	}
}
