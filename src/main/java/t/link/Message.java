package t.link;

/**
 * A message to the server: its type and body.
 */
public final class Message {
	public byte type;
	public byte[] body;

	public Message(byte type, byte[] body) {
		this.type = type;
		this.body = body;
	}

	/** Makes this message carry the payload as a frame of the given code. */
	public final void write(byte[] payload, int index, int code, int kind) {
		type = (byte) code;
		body = payload;
	}
}
