package t.protocol;

/**
 * A packet drawable: its method code, index range, type and flags.
 */
public abstract class AbstractPacket {
	public short methodCode, startIndex, endIndex;
	public int typeCode, flags;
}
