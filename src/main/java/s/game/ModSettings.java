package s.game;

/**
 * The value the settings form saves.
 */
public final class ModSettings {
	private static final ModSettings instance = new ModSettings();
	public int value;

	/**
	 * One shared instance, created eagerly; value starts at 0.
	 */
	public static ModSettings getInstance() {
		return instance;
	}
}
