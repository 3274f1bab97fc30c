package p.engine;

/**
 * The screen shown at the start: the game canvas.
 */
public final class Main {
	/**
	 * Set in GameMidlet.startApp; null before that.
	 */
	public static MainCanvas screen;
}
