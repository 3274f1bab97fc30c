package r.core;

/**
 * Holds the loaded resources; reset drops them.
 */
public final class Manager {
	/**
	 * The one instance, made when the class initialises.
	 */
	private static final Manager instance = new Manager();

	public static Manager get() {
		return instance;
	}

	public final void reset() {
	}
}
