package client.protocol;

/**
 * A frame to or from the server: its type (step) and its body.
 */
public final class Packet {
	public byte step;
	public byte[] body;

	public Packet(byte step, byte[] body) {
		this.step = step;
		this.body = body;
	}
}
