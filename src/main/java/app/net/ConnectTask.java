package app.net;

import app.client.SocketClient;

/**
 * Opens the socket to "host:port", then starts the sender and the reader threads.
 */
final class ConnectTask implements Runnable {
	private final ClientSession session;
	private final String address;

	ConnectTask(ClientSession session, String address) {
		this.session = session;
		this.address = address;
		// Set in the constructor, so the session counts as connecting as soon as the task exists,
		// before its thread runs.
		session.connecting = true;
	}

	public final void run() {
		try {
			// The last colon splits host from port: "host:14445" gives port 14445. An address with
			// no colon throws and the state is cleared.
			int colon = address.lastIndexOf(':');
			SocketClient socket = new SocketClient(address.substring(0, colon),
					Integer.parseInt(address.substring(colon + 1)));
			if (!socket.isOpen()) {
				throw new java.io.IOException("not connected: " + address);
			}
			ClientSession.setConnection(session, socket);
			ClientSession.setOut(session, socket.openOutput());
			session.in = socket.openInput();
			session.lastTime = System.currentTimeMillis();
			// connected is set before the threads start, because both loop only while it holds.
			session.connected = true;
			session.connecting = false;
			new Thread(ClientSession.getQueue(session)).start();
			(session.connectThread = new Thread(new PacketReader(session))).start();
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, whether parsing or socket, resets the session state.
			ClientSession.clearState(session);
		}
	}
}
