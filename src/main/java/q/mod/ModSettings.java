package q.mod;

/**
 * The mod's one setting, which the settings form saves to RMS "PTKMOD1".
 */
public final class ModSettings {
	/**
	 * One shared instance, created when the class loads.
	 */
	private static final ModSettings instance = new ModSettings();

	public int setting;

	public static ModSettings getInstance() {
		return instance;
	}
}
