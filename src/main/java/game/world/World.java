package game.world;

import game.ui.ObjectList;

/**
 * The map shown and the entities on it.
 */
public final class World {
	public static final ObjectList entities = new ObjectList();
	public static TileMap map = new TileMap();
}
