package s.ui;

/**
 * The player's current value, as last typed.
 */
public final class PlayerData {
	public static PlayerData current = new PlayerData();
	/**
	 * Starts as an empty string rather than null.
	 */
	public String value = "";
	/** Potions the player has: three to start with. */
	public static int potionCount = 3;
}
