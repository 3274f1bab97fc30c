package q.config;

/**
 * Settings of the game loop: frameDelay is the length of a frame in milliseconds.
 */
public final class Settings {
	private static final Settings instance = new Settings();

	public int frameDelay = 40;

	public static Settings getInstance() {
		return instance;
	}
}
