package m.game;

/**
 * The game world: its clock, the player, and the vertical offset of the view.
 */
public final class World {
	public static Player player = new Player();
	public static int offsetY;
	public final Clock clock = new Clock();
}
