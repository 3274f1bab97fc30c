package client.ui;

/**
 * The window on screen, null while none is open.
 */
public final class WindowManager {
	/**
	 * Static, so there is one current window for the whole application.
	 */
	public static ListWindow current;
}
