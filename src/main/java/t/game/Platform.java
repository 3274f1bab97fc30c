package t.game;

/**
 * The device platform; status 0 means nothing is pending.
 */
public final class Platform {
	/**
	 * One shared platform; it is public and not final, so other code may replace it.
	 */
	public static Platform current = new Platform();
	public int pending;

	public final int status() {
		return pending;
	}
}
