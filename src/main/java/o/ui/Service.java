package o.ui;

import o.game.Connection;

/**
 * Sends the player list's requests: a kind (1 select, 2 close) and a player id.
 */
public final class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public final void request(byte kind, int id) {
        Connection.current.send(kind, new byte[] { (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id });
    }
}
