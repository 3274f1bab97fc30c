package app.net;

import app.packet.PacketBuffer;

/**
 * Receives every packet the session reads.
 */
public interface PacketHandler {
	void handle(PacketBuffer packet);
}
