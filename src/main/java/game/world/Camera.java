package game.world;

/**
 * The top-left corner of the part of the map that the screen shows.
 */
public final class Camera {
	/**
	 * Map coordinates; World.update sets them to keep the player in the middle.
	 */
	public int x, y;
}
