package n.config;

/**
 * Timing of the main loop.
 */
public final class GameSettings {
	/**
	 * The one shared instance; a frameDelay of 50 ms gives about 20 frames a second.
	 */
	private static final GameSettings instance = new GameSettings();
	/** Milliseconds a frame lasts. */
	public int frameDelay = 50;
	/** Items enhanced past this level glow. */
	public int glowLevel = 9;

	public static GameSettings getInstance() {
		return instance;
	}
}
