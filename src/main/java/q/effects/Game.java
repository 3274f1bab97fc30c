package q.effects;

/**
 * The game clock: tick counts the frames of the game canvas.
 */
public final class Game {
	/**
	 * One step per canvas update, taken before that frame's work.
	 */
	public static int tick;
}
