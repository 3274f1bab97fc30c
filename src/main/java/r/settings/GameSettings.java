package r.settings;

/**
 * The game's settings: the frame time of the canvas loop and whether images are skipped.
 */
public final class GameSettings {
	private static final GameSettings instance = new GameSettings();
	public static boolean lowGraphics;
	/**
	 * 40 ms per frame is 25 frames a second.
	 */
	public int frameMillis = 40;

	public static GameSettings getInstance() {
		return instance;
	}
}
