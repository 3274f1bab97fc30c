package o.game;

import o.phases.MessageBox;

/**
 * The game's state: the mode, the current state against noneState, and the message waiting to be
 * shown.
 */
public final class GameState {
    public static int mode;
    public static int noneState;
    /**
     * noneState is still 0 here, so currentState starts at 0; reset() uses whatever noneState
     * holds when it is called.
     */
    public static int currentState = noneState;
    public static String pendingMessage;
    public static Object messageContext;

    public static void showMessage(String text, MessageBox box, boolean visible) {
        box.text = text;
        box.visible = visible;
    }

    public static void reset() {
        currentState = noneState;
    }
}
