package o.network;

import o.game.Connection;

/**
 * Sends requests over the current connection.
 */
public final class Router {
    public static void dispatch(Request request) {
        // Connection.current must be set before any request is sent.
        Connection.current.send(request.type, request.body);
    }
}
