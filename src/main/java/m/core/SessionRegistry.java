package m.core;

import m.message.StepStreams;
import m.net.NetworkConnection;

/**
 * The session the phase worker sends its codes through: each code goes as an empty packet of that
 * type over the network session.
 */
public final class SessionRegistry {
	private static final SessionRegistry session = new SessionRegistry();

	public static SessionRegistry getSession() {
		return session;
	}

	public final void send(byte code) {
		// A new packet per code, sent over the one shared connection.
		NetworkConnection.getShared().dispatch(new StepStreams(code));
	}
}
