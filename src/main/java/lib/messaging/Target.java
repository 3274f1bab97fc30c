package lib.messaging;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The stream a Dispatcher delivers to, as frames of [type][u16 length][body]. The Dispatcher runs
 * while running is set and delivers while ready is set.
 */
public final class Target {
	public boolean running;
	public boolean ready;
	private final DataOutputStream output;

	public Target(OutputStream output) {
		this.output = new DataOutputStream(output);
	}

	static void deliver(Target target, Message item) {
		try {
			target.output.writeByte(item.type);
			// The length goes as two bytes, so only bodies up to 65535 bytes are framed correctly.
			target.output.writeShort(item.body.length);
			target.output.write(item.body);
			target.output.flush();
		} catch (IOException e) {
			// A failed write is only printed; the message is dropped and the caller is not told.
			e.printStackTrace();
		}
	}
}
