package m.ui;

import m.game.World;

/**
 * The game's shared state: the frame counter, line height, read-only mode, default values, the world
 * and the session.
 */
public final class Game {
	public static int ticks;
	public static int lineHeight = 14;
	public static boolean readOnly;
	public static Defaults defaults = new Defaults();
	public static World world = new World();
	public static Session session = new Session();

	/** The default values cells start with. */
	public static final class Defaults {
		/**
		 * Both values are 0 until assigned.
		 */
		public int first, second;
	}
}
