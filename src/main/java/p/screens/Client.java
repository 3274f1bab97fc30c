package p.screens;

/**
 * The client's shared screen state: the main game, the popup, whether the player is restricted,
 * the text line height and the text styles.
 */
public final class Client {
	/**
	 * All of these are made once, when the class loads.
	 */
	public static Game main = new Game();
	public static Popup popup = new Popup();
	public static boolean restricted;
	public static int lineHeight = 14;
	public static Styles styles = new Styles();
}
