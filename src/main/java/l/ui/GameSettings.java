package l.ui;

/**
 * The settings the options form saves: the level.
 */
public final class GameSettings {
    /**
     * One shared instance, made when the class is first loaded.
     */
    private static final GameSettings instance = new GameSettings();
    public int level;

    public static GameSettings getInstance() {
        return instance;
    }
}
