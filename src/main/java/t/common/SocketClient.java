/*
 * Wraps one socket connection opened from an address and port, and hands out its data input and
 * output streams.
 */
package t.common;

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
     * A socket that cannot be opened throws to the caller, so no client is left without one.
     */
    public SocketClient(String ip, int port) throws IOException {
        connection = (SocketConnection) Connector.open("socket://" + ip + ":" + port);
    }

    public final void close() {
        try {
            connection.close();
        } catch (IOException ex) {
            // Close failures are only printed, so callers never see an exception here.
            ex.printStackTrace();
        }
    }

    public final DataOutputStream openOutputStream() {
        try {
            return connection.openDataOutputStream();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Returns null when the stream cannot be opened, so callers must check before use.
        return null;
    }

    public final DataInputStream openInputStream() {
        try {
            return connection.openDataInputStream();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // Same null-on-failure rule as the output stream.
        return null;
    }
}
