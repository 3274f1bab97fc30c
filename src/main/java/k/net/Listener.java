package k.net;

import k.protocol.StepBuffer;

/**
 * Receives what the connection reads.
 */
public interface Listener {
	/** Every packet but the key packet. */
	void onPacket(StepBuffer packet);

	/** The connection was lost after it had been up for more than 500 ms. */
	void flush();

	/** The connection dropped within 500 ms of its start, or could not be opened. */
	void close();
}
