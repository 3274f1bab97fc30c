package k.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketHandle {
	private SocketConnection connection;//socketConnection
	
	/**
	 * Leaves connection null; close and the open methods need it set first.
	 */
	public SocketHandle(){}
	
	public SocketHandle(String host, int port) throws IOException {
		// A socket that cannot be opened throws to the caller, so no handle is left without one.
		connection = (SocketConnection) Connector.open("socket://" + host + ":" + port);
	}

	/**
	 * Closes the socket connection.
	 */
	public final void close() {
		try {
			connection.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return out stream, or null if it could not be opened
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
	 * @return input stream, or null if it could not be opened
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
