package client.ui;

import client.protocol.Connection;
import client.protocol.Packet;

/**
 * The game's state; each change is sent to the server.
 */
public final class Game {
	/** The type of the packet that carries a state change. */
	public static final byte STATE = 40;
	private static final Game instance = new Game();
	public byte state;

	public static Game getInstance() {
		return instance;
	}

	public final void setState(byte state) {
		this.state = state;
		// The state is set locally first; the body is that single byte.
		Connection.getInstance().send(new Packet(STATE, new byte[] { state }));
	}
}
