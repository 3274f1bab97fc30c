package n.tiles;

import java.util.Hashtable;

/**
 * The tile types by kind.
 */
public final class TileRegistry {
	public static final Hashtable types = new Hashtable();

	public static TileType get(short kind) {
		// This returns null for a kind with no registered type; the keys must be Short objects.
		return (TileType) types.get(new Short(kind));
	}
}
