package o.ui;

/**
 * Takes the answer of a two-button dialog: 1 for the first button, 2 for the second.
 */
public final class Controller {
    private static final Controller instance = new Controller();
    public byte response;

    public static Controller getInstance() {
        return instance;
    }

    public final void respond(byte response) {
        this.response = response;
    }
}
