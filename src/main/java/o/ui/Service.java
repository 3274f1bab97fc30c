package o.ui;

import o.game.Connection;

/**
 * Sends the requests of the lists: a kind (1 select a player, 2 close the player list, 3 the
 * player list, 4 the item list) and a player id.
 */
public final class Service {
    private static final Service instance = new Service();

    public static Service getInstance() {
        return instance;
    }

    public final void request(byte kind, int id) {
        // The id is sent big-endian in four bytes, so 258 goes out as 0, 0, 1, 2.
        Connection.current.send(kind, new byte[] { (byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id });
    }
}
