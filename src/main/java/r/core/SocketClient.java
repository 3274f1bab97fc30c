/*
 * Opens a stream socket through the Java ME Connector from a host and port and hands out data
 * streams over that one connection.
 */
package r.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {
  /**
   * Leaves no connection, while close and both stream getters dereference it; they fit only
   * clients built from a host and port.
   */
  public SocketClient() {
  }

  /**
   * A socket that cannot be opened throws to the caller, so no client is left without one.
   */
  public SocketClient(String host, int port) throws IOException {
    final StringBuilder uri = new StringBuilder();
    uri.append("socket://").append(host).append(":").append(port);

    connection = (SocketConnection) Connector.open(uri.toString());
  }

  private SocketConnection connection;

  /**
   * A failure to close is printed, not rethrown.
   */
  public final void close() {
    try {
      connection.close();
    } catch (final IOException e) {
      e.printStackTrace();
    }
  }

  public final DataOutputStream getOutputStream() {
    try {
      // An I/O failure is printed and null returned, so callers check the result before use.
      return connection.openDataOutputStream();
    } catch (final IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  public final DataInputStream getInputStream() {
    try {
      return connection.openDataInputStream();
    } catch (final IOException e) {
      e.printStackTrace();
    }

    return null;
  }
}
