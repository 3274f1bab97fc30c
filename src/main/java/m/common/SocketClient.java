/*
 * Wraps one socket connection opened from a host and port, handing out its data streams. The
 * no-argument constructor leaves the connection null, so close and both stream methods need the
 * two-argument constructor.
 */
package m.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {

    private SocketConnection connection;

    public SocketClient() {
    }

    public SocketClient(String url, int port) throws IOException {
        // A socket that cannot be opened throws to the caller, so no client is left without one.
        this.connection = (SocketConnection) Connector.open("socket://" + url + ":" + port);
    }

    /**
     * Close errors are printed and swallowed, so callers never see IOException here.
     */
    public final void close() {
        try {
            this.connection.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * An open failure is printed and returned as null, so callers must check the result.
     */
    public final DataOutputStream openOutputStream() {
        try {
            return this.connection.openDataOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public final DataInputStream openInputStream() {
        try {
            return this.connection.openDataInputStream();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

}
