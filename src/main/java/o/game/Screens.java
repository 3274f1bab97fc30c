package o.game;

/**
 * The screens the MIDlet shows: the game canvas.
 */
public final class Screens {
    /**
     * Stays null until something assigns the canvas.
     */
    public static MainCanvas gameScreen;
}
