package r.mod;

/**
 * The settings the settings form saves.
 */
public final class ModConfig {
	/**
	 * There is one shared instance, and option stays 0 until the form saves one.
	 */
	private static final ModConfig instance = new ModConfig();
	public int option;

	public static ModConfig getInstance() {
		return instance;
	}
}
