package client.protocol;

/**
 * A frame to or from the server: its type and its body.
 */
public final class Packet {
	public byte type;
	public byte[] body;

	/**
	 * The body is held by reference, not copied.
	 */
	public Packet(byte type, byte[] body) {
		this.type = type;
		this.body = body;
	}
}
