package t.mod;

/**
 * The game's saved settings: the level.
 */
public final class GameData {
	private static final GameData instance = new GameData();
	/**
	 * One shared instance; level starts at 0.
	 */
	public int level;

	public static GameData getInstance() {
		return instance;
	}
}
