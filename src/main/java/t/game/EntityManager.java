package t.game;

import java.util.Hashtable;

/**
 * The entities on the map, found by id.
 */
public final class EntityManager {
	public static final Hashtable entities = new Hashtable();

	public static Entity find(int id, byte kind) {
		// The kind is ignored; ids are looked up across all kinds.
		return (Entity) entities.get(new Integer(id));
	}

	public static int distance(int x1, int y1, int x2, int y2) {
		// Truncated toward zero: from (0, 0) to (3, 4) gives 5, to (1, 1) gives 1.
		return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}
}
