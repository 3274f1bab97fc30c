package s.ui;

/**
 * The player's current value, as last typed.
 */
public final class PlayerData {
	public static PlayerData current = new PlayerData();
	public String value = "";
	/** Potions the player has. */
	public static int potionCount;
}
