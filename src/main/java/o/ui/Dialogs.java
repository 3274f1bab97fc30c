package o.ui;

/**
 * The window open on the game screen, or null.
 */
public final class Dialogs {
    /**
     * Holds one window at a time: show replaces it, and close clears it only while that window is
     * still active.
     */
    public static GameShell active;
}
