package r.game;

/**
 * The images of the auto-play panel.
 */
public final class AutoPanel {
	/**
	 * This is a sprite, so it may hold several frames stacked top to bottom.
	 */
	public static Sprite mphp;
}
