package l.core;

import l.common.ProgMain;

/**
 * The state the game is in and the one it was in; show() puts up a notice for the current state
 * for 3 s and records the state as shown.
 */
public final class GameState {
    public static byte current;
    public static byte previous;
    public static String pendingText;
    public static byte style;
    public static String notice;

    /**
     * sender and modal are not read; only the text and the timer matter.
     */
    public static void show(String text, MessageSender sender, boolean modal) {
        notice = text;
        previous = current;
        // A notice shown before the 3000 ms are up starts the time again.
        ProgMain.later(3000);
    }

    /** Takes the notice down. */
    public static void reset() {
        notice = null;
    }
}
