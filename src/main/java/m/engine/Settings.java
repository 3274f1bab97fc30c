package m.engine;

/**
 * Settings of the engine: frameDelay is the length of a frame of the canvas loop in milliseconds.
 */
public final class Settings {
	private static final Settings instance = new Settings();
	public int frameDelay = 50;

	public static Settings getInstance() {
		return instance;
	}
}
