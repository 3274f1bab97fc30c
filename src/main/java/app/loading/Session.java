package app.loading;

/**
 * The state of the player's session; 0 while nobody is logged in.
 */
public final class Session {
	/**
	 * Can be replaced; anyone holding the old instance keeps reading that instance's state.
	 */
	public static Session current = new Session();
	private int state;

	public final int getState() {
		return state;
	}
}
