package p.settings;

/**
 * The mod's setting: the value the settings form saves.
 */
public final class ModSettings {
	/**
	 * The one instance, made at class load.
	 */
	private static final ModSettings instance = new ModSettings();
	public int savedValue;

	public static ModSettings getInstance() {
		return instance;
	}
}
