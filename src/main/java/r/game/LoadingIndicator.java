package r.game;

/**
 * The waiting animation.
 */
public final class LoadingIndicator {
	/**
	 * This is a sprite, so the waiting animation can hold several frames.
	 */
	public static Sprite waiting2;
}
