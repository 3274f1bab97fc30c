package m.view;

/**
 * The game's data: the items in the slots.
 */
public final class GameData {
	public static GameData instance = new GameData();
	/**
	 * Starts null; readers must check before indexing.
	 */
	public short[] slots;
}
