package m.core;

/**
 * A message posted by an element: kind, text and two flags.
 */
public final class Message {
	public final int kind;
	public final String text;
	public final byte first, second;

	public Message(int kind, String text, byte first, byte second) {
		this.kind = kind;
		this.text = text;
		this.first = first;
		this.second = second;
	}
}
