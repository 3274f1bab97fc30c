package k.net;

import k.common.SocketHandle;

/**
 * Opens the socket to "host:port", then starts the sender and the reader threads.
 */
final class ConnectTask implements Runnable {
	private final Connection connection;
	private final String address;

	ConnectTask(Connection connection, String address) {
		this.connection = connection;
		this.address = address;
		// marked while still inside connect(), so that no second connect starts meanwhile
		connection.connecting = true;
	}

	public final void run() {
		try {
			// The last colon splits host from port. With no colon this is -1, substring throws,
			// and the catch handles it.
			int colon = address.lastIndexOf(':');
			SocketHandle socket = new SocketHandle(address.substring(0, colon),
					Integer.parseInt(address.substring(colon + 1)));
			Connection.setSocket(connection, socket);
			Connection.setOutputStream(connection, socket.openOutputStream());
			// The null check below makes an unopened input count as a failed connect.
			connection.inputStream = socket.openInputStream();
			if (connection.inputStream == null) {
				throw new java.io.IOException("not connected: " + address);
			}
			// Start time of the connection.
			connection.timestamp = System.currentTimeMillis();
			// Set before connecting is cleared, so at no moment are both flags clear while it
			// opens.
			connection.connected = true;
			connection.connecting = false;
			// Threads start only once both streams and both flags are in place.
			new Thread(Connection.getSender(connection)).start();
			(connection.readThread = new Thread(new Worker(connection))).start();
		} catch (Exception e) {
			e.printStackTrace();
			if (Connection.listener != null) {
				Connection.listener.close();
			}
			// reset last: a connection no longer marked as connecting has told its listener
			Connection.resetConnection(connection);
		}
	}
}
