package client.ui;

/**
 * The icons of a two-button window's buttons.
 */
public final class ButtonIcons {
	/**
	 * These show their text until an image is set.
	 */
	public static Icon primary = new Icon("Yes");
	public static Icon primaryAlternate = new Icon("Yes, all");
	public static Icon secondary = new Icon("No");
}
