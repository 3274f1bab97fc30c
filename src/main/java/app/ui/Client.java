package app.ui;

/**
 * Client-wide state: whether the client is restricted, and the registry of menus and dialogs.
 */
public final class Client {
	public static boolean restricted;
	/**
	 * One registry for the whole client; panels read the dialog it shows.
	 */
	public static final MenuRegistry menuRegistry = new MenuRegistry();
}
