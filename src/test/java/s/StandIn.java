package s;

import emulator.Emulator;
import server.GameServer;

import s.core.Connection;

/**
 * Connects the MIDlet's session to a stand-in server of the test's own, once the MIDlet's first
 * attempt (to Server-Address) is over.
 */
public final class StandIn {
    public static void connect() throws Exception {
        Connection connection = Connection.getInstance();
        Emulator.waitFor(() -> connection.key != null || connection.failure != 0);
        GameServer server = new GameServer(0);
        Thread thread = new Thread(server);
        thread.setDaemon(true);
        thread.start();
        connection.key = null;
        connection.connect("127.0.0.1:" + server.port());
        if (!Emulator.waitFor(() -> connection.key != null)) {
            throw new IllegalStateException("no key from the stand-in");
        }
    }
}
