package core.transport;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import core.net.Packet;

/**
 * The stream a Worker sends to, as frames of [step][u16 length][body]. The Worker runs while
 * running is set and sends while connected is set.
 */
public final class Connection {
	public boolean running;
	public boolean connected;
	private final DataOutputStream output;

	public Connection(OutputStream output) {
		this.output = new DataOutputStream(output);
	}

	/**
	 * Writes one frame and flushes it, so each frame leaves as soon as it is written.
	 */
	static void send(Connection owner, Packet item) {
		byte[] body = item.getBytes();
		try {
			// writeByte keeps only the low 8 bits of step.
			owner.output.writeByte(item.step);
			// Big-endian length; body must stay within 65535 bytes, the most a u16 holds.
			owner.output.writeShort(body.length);
			owner.output.write(body);
			owner.output.flush();
		} catch (IOException e) {
			// A write failure is only printed; the caller is not told.
			e.printStackTrace();
		}
	}
}
