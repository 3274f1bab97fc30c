package k.net;

import k.protocol.StepBuffer;

/**
 * The game server as the client sees it.
 */
public interface Peer {
	/**
	 * The address is given as host:port.
	 */
	void connect(String address);

	void send(StepBuffer packet);

	void disconnect();
}
