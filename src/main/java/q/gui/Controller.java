package q.gui;

import q.net.Connection;

/**
 * Takes the panels' requests for data and sends them to the server as frames of type 1 with the
 * entry's id.
 */
public final class Controller {
	private static final Controller instance = new Controller();

	public static Controller get() {
		return instance;
	}

	public final void requestEntry(byte id) {
		// The body is the one id byte: requesting entry 7 sends the bytes 1, 0, 1, 7.
		Connection.send(1, new byte[] { id });
	}
}
