package game.world;

/**
 * An entity addressed by a message, with the point where the speech bubble shows.
 */
public final class Target {
	public int id;
	public byte type;
	/**
	 * Where the speech bubble shows, relative to the entity.
	 */
	public int offsetX, offsetY, offsetZ;

	public Target(int id, byte type) {
		this.id = id;
		this.type = type;
	}

	public final void setOffset(int x, int y, int z) {
		offsetX = x;
		offsetY = y;
		offsetZ = z;
	}
}
