package game.packets;

/**
 * A drawable identified by id, with its place in the frame data.
 */
public abstract class PacketBase {
	/**
	 * These are shorts, so values above 32767 cannot be stored.
	 */
	public short id, size, length;
	public int kind;
	public byte state;
}
