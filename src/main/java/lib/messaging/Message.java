package lib.messaging;

/**
 * One message for a Target: its type and its body.
 */
public final class Message {
	public byte type;
	public byte[] body;

	/**
	 * The body is stored as given; deliver writes its length ahead of it.
	 */
	public Message(byte type, byte[] body) {
		this.type = type;
		this.body = body;
	}
}
