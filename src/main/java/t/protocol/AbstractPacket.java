package t.protocol;

/**
 * A sprite layer: the id of its image, its index range, type and flags.
 */
public abstract class AbstractPacket {
	/**
	 * Every field starts at 0 until set.
	 */
	public short imageId, startIndex, endIndex;
	public int typeCode, flags;
}
