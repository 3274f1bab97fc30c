package r.settings;

/**
 * Makes the listener a new Settings starts with: it keeps the last config it was given.
 */
public final class Listeners implements Listener {
	public Config last;

	public static Listener create() {
		return new Listeners();
	}

	/**
	 * Only the latest config is kept, and earlier ones are dropped.
	 */
	public final void onChange(Config config) {
		last = config;
	}
}
