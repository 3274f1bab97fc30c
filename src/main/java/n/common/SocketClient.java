package n.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {
	private SocketConnection connection;

	public SocketClient() {
	}

	/**
	 * A failed open throws to the caller, so no client is left without its connection.
	 */
	public SocketClient(String host, int port) throws IOException {
		connection = (SocketConnection) Connector.open("socket://"
				+ host + ":" + port);
	}

	/**
	 * A close error is printed, not thrown.
	 */
	public final void close() {
		try {
			connection.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * On an open failure the error is printed and null is returned, so callers must check for
	 * null.
	 */
	public final DataOutputStream openOutputStream() {
		try {
			return connection.openDataOutputStream();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Fails the same way as openOutputStream, returning null.
	 */
	public final DataInputStream openInputStream() {
		try {
			return connection.openDataInputStream();
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
