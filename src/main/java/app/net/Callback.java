package app.net;

import app.packet.PacketBuffer;

/**
 * The game server as the client sees it.
 */
public interface Callback {
	void connect(String address);
	void send(PacketBuffer packet);
	void stop();
}
