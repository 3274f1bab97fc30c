package m.net;

import m.message.StepStreams;

/**
 * Receives every packet the network session reads.
 */
public interface PacketHandler {
	void handlePacket(StepStreams packet);
}
