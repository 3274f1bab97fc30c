package s.messaging;

/**
 * A received frame: its type and body.
 */
public final class Message {
	public final byte type;
	/**
	 * The array is stored as given, not copied.
	 */
	public final byte[] body;

	public Message(byte type, byte[] body) {
		this.type = type;
		this.body = body;
	}
}
