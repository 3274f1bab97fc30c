package r.game;

/**
 * The experience icon.
 */
public final class ExpDisplay {
	/**
	 * This is a sprite, so the icon may hold several stacked frames.
	 */
	public static Sprite icon;
}
