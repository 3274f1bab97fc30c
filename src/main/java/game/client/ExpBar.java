package game.client;

/**
 * Holds the icon of the experience bar.
 */
public final class ExpBar {
	public static IconImage xpIcon;
}
