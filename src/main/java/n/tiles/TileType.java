package n.tiles;

/**
 * A kind of tile and the action it offers (null for none).
 */
public final class TileType {
	public String action;

	public TileType(String action) {
		// The action is kept as given; null means the tile offers none.
		this.action = action;
	}
}
