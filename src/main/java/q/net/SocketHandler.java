package q.net;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketHandler {
    private SocketConnection connection;

    public SocketHandler() {
    }

    /**
     * If opening fails, the error is only printed and connection stays null, as with the
     * no-argument constructor, so close does nothing and the stream openers throw
     * NullPointerException.
     */
    public SocketHandler(String host, int port) {
        try {
            connection = (SocketConnection) Connector.open("socket://" + host + ":" + port);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void close() {
        if (connection == null) {
            return; // a socket that did not open has nothing to close
        }
        try {
            connection.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the stream cannot be opened, so callers must check before writing.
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
     * Returns null on failure, like openOutputStream.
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
