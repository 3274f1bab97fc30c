package app.game;

/**
 * The game-wide frame count the canvas advances, and the display mode.
 */
public final class Game {
	/**
	 * An int counter; it wraps negative after Integer.MAX_VALUE frames.
	 */
	public static int tickCount;
	public static int displayMode;
}
