package k.settings;

/**
 * The settings the settings form saves.
 */
public final class ModConfig {
    /**
     * One shared instance, read by the settings form and the game alike.
     */
    private static final ModConfig instance = new ModConfig();
    public int defaultLevel;

    public static ModConfig getInstance() {
        return instance;
    }
}
