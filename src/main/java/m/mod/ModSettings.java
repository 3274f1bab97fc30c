package m.mod;

/**
 * The setting the settings form saves to and loads from RMS "PTKMOD1".
 */
public final class ModSettings {
	private static final ModSettings instance = new ModSettings();
	public int settingValue;

	public static ModSettings getInstance() {
		return instance;
	}
}
