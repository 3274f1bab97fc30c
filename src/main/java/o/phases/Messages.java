package o.phases;

/**
 * The message box on screen, or null.
 */
public final class Messages {
    /**
     * Null when no box is shown, so readers must check it.
     */
    public static MessageBox current;
}
