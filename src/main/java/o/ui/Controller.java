package o.ui;

import o.game.Session;

/**
 * Takes the answer of a two-button dialog into the session's state: 1 for the first button, 2 for
 * the second.
 */
public final class Controller {
    private static final Controller instance = new Controller();

    public static Controller getInstance() {
        return instance;
    }

    public final void respond(byte response) {
        // Any byte is stored as is, replacing whatever state the session held.
        Session.current.state = response;
    }
}
