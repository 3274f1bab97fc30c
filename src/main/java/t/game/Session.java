package t.game;

import t.link.Channel;
import t.link.Message;

/**
 * The game session: starts a stage by sending its request to the server.
 */
public final class Session {
	private static final Session instance = new Session();
	/** The opcode of the request that starts a stage. */
	public static final byte START_STAGE = 40;

	public static Session get() {
		return instance;
	}

	public final void start(byte stage) {
		Channel.instance.send(new Message(START_STAGE, new byte[] { stage }));
	}
}
