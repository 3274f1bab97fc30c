package app.command;

import java.util.Vector;

import app.net.ClientSession;
import app.packet.PacketBuffer;

/**
 * The step requests posted, in order; each is sent to the server as a frame of type 5 (name, step,
 * delay).
 */
public final class Dispatcher {
	public static final byte TYPE = 5;
	public static final Vector events = new Vector();

	public static void post(StepEvent event) {
		// The event is kept in the list even if writing or sending the frame fails.
		events.addElement(event);
		PacketBuffer packet = new PacketBuffer(TYPE);
		try {
			// Fields go out in this order: name as UTF, then step and delay one byte each; a
			// reader must take them the same way.
			packet.getDataOut().writeUTF(event.name);
			packet.getDataOut().writeByte(event.step);
			packet.getDataOut().writeByte(event.delay);
		} catch (java.io.IOException e) {
		}
		ClientSession.getInstance().send(packet);
	}
}
