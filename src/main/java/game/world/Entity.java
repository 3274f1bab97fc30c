package game.world;

/**
 * Someone on the map: position, size, where it walks, what it says and to whom.
 */
public class Entity {
	/** The points that entities wander to. */
	public static int[][] waypoints = new int[0][2];
	public int id;
	public byte type;
	public int x, y, width, height, targetX, targetY, step, mode, direction;
	public int tickOffset, idleTicks, phraseIndex;
	public Object anchor;
	public String[] phrases;
	public Entity focus;
	public boolean hasCompanion;
	/** The last message said, and to whom. */
	public Message said;
	public TargetList listeners;

	/** The entity on the map with this id and type, or null. */
	public static Entity find(int id, byte type) {
		// Linear search; the first entity matching both id and type wins.
		for (int i = 0; i < World.entities.size(); i++) {
			Entity entity = (Entity) World.entities.elementAt(i);
			if (entity.id == id && entity.type == type) {
				return entity;
			}
		}
		return null;
	}

	public static int distance(int x1, int y1, int x2, int y2) {
		// Truncated toward zero: (0,0) to (3,4) gives 5, and (0,0) to (1,1) gives 1.
		return (int) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
	}

	public void send(Message message, TargetList targets) {
		// Replaces any earlier message and its listeners.
		said = message;
		listeners = targets;
	}
}
