package t.link;

/**
 * A frame to or from the server: its type and body.
 */
public final class Message {
	public byte type;
	public byte[] body;

	/**
	 * The body array is stored as given.
	 */
	public Message(byte type, byte[] body) {
		this.type = type;
		this.body = body;
	}
}
