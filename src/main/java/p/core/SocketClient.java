package p.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketClient {

    private SocketConnection connection;

    public SocketClient() {
    }

    public SocketClient(String ip, int port) throws IOException {
        // A socket that cannot be opened throws to the caller, so no client is left without one.
        connection = (SocketConnection) Connector.open("socket://" + ip + ":" + port);
    }

    public final void closeConnection() {
        try {
            // Throws NullPointerException if the no-argument constructor was used, since connection
            // stays null.
            connection.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public final DataOutputStream openOutputStream() {
        try {
            return connection.openDataOutputStream();
        } catch (IOException ex) {
            ex.printStackTrace();
            // Failure is reported as null, so callers must check the result before writing.
            return null;
        }
    }

    public final DataInputStream openInputStream() {
        try {
            return connection.openDataInputStream();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
