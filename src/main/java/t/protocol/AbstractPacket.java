package t.protocol;

/**
 * A sprite layer: the id of its image (method code), its index range, type and flags.
 */
public abstract class AbstractPacket {
	public short methodCode, startIndex, endIndex;
	public int typeCode, flags;
}
