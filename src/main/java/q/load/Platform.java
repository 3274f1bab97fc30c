package q.load;

/**
 * State of the device the game runs on; state 0 means it is free for the game.
 */
public final class Platform {
	public static Platform current = new Platform();
	/**
	 * Starts at 0, free for the game.
	 */
	public int state;

	public final int getState() {
		return state;
	}
}
