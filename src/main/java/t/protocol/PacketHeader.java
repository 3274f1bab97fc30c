package t.protocol;

/**
 * A registered packet header and its payload.
 */
public final class PacketHeader {
	public byte[] payload;
}
