/*
 * Wraps one socket connection opened through Connector from a host and port, and hands out data
 * input and output streams over it. Failures are printed rather than thrown: the constructor
 * leaves the connection null, and the stream getters return null.
 */
package app.client;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {
	private SocketConnection connection;

	/**
	 * This form never opens a connection, so isOpen() reports false.
	 */
	public SocketClient() {
		super();
	}

	public SocketClient(String host, int port) {
		super();

		// If opening fails, connection stays null: isOpen() tells.
		try {
			this.connection = (SocketConnection) Connector.open("socket://" + host + ":" + port);
		} catch ( IOException ex ) {
			ex.printStackTrace();
		}
	}

	public final boolean isOpen() {
		return connection != null;
	}

	/**
	 * Call only when isOpen() is true, since the connection field is used directly.
	 */
	public final void close() {
		try {
			this.connection.close();
		} catch ( IOException ex ) {
			ex.printStackTrace();
		}
	}

	public final DataOutputStream openOutput() {
		try {
			return this.connection.openDataOutputStream();
		} catch ( IOException ex ) {
			ex.printStackTrace();
		}

		return null;
	}

	public final DataInputStream openInput() {
		try {
			return this.connection.openDataInputStream();
		} catch ( IOException ex ) {
			ex.printStackTrace();
		}

		return null;
	}
}
