package m.routing;

import m.message.StepStreams;
import m.net.NetworkConnection;

/**
 * Sends a routed request over the network session: a packet of the route's type with the two
 * values and the kind.
 */
public final class Dispatcher {
	public final void dispatch(byte route, int first, int second, int kind) {
		StepStreams packet = new StepStreams(route);
		try {
			packet.getDataOut().writeInt(first);
			packet.getDataOut().writeInt(second);
			// The body is 9 bytes: two ints, then kind cut to its low 8 bits.
			packet.getDataOut().writeByte(kind);
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}
		// The packet is sent even if a write failed.
		NetworkConnection.getShared().dispatch(packet);
	}
}
