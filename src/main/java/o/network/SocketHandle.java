package o.network;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketHandle {
	private SocketConnection connection;

	/** A socket that cannot be opened throws to the caller, so no handle is left without one. */
	public SocketHandle(String host, int port) throws IOException {
		connection = (SocketConnection) Connector.open(new StringBuilder("socket://").append(host).append(":").append(port).toString());
	}

	public SocketHandle() {
	}

	public final void close() {
		try {
			connection.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	public final DataOutputStream openDataOutputStream() {
		try {
			return connection.openDataOutputStream();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Reached only when opening failed, so callers must check for null.
		return null;
	}

	public final DataInputStream openDataInputStream() {
		try {
			return connection.openDataInputStream();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return null;
	}
}
