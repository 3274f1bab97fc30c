package game.screen;

/**
 * The clan's badges: how many the player may give.
 */
public final class ClanState {
	/**
	 * A short starting at 0, so counts above 32767 cannot be held.
	 */
	public short maxCount;
}
