package game.world;

/**
 * An object placed on the map: its position, its offset from it and its size.
 */
public class GameObject {
	/**
	 * Map coordinates; offset and size are kept per object.
	 */
	public int x, y, offsetX, offsetY, width, height;
}
