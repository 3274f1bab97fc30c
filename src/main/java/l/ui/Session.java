package l.ui;

/**
 * The player's session: text holds the last name entered, which OK submits to a screen's target.
 */
public final class Session {
    /**
     * One shared session; the field is not final, so it can be replaced.
     */
    public static Session current = new Session();
    /**
     * Starts as the empty string.
     */
    public String text = "";
}
