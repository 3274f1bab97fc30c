package game.ui;

/**
 * The current session and its mode.
 */
public final class Session {
	/**
	 * Static: one session for the whole client, shared by all screens.
	 */
	public static Object current;
	public static int mode;
}
