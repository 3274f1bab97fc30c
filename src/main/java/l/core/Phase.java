/*
 * Holds one Phase instance, created when the class loads, which shows a message when the game
 * state changes and can reset that state.
 */
package l.core;

import l.Static;

public final class Phase
        extends AbstractPhase
        implements Tickable {

    public static Phase phase;

    static {
        Static.regClass(26);
        // The instance is created only after the registration call above.
        cinitclone();
    }

    public Phase() {
        new PhaseSetup();
    }

    public final void sendIfChanged() {
        if (GameState.current
                != GameState.previous) {
            String text = Resources.defaultText;
            // A pending text longer than 10 characters is used once instead of the default
            if (GameState.pendingText
                    != null
                    && GameState.pendingText
                    .length() > 10) {
                text = GameState.pendingText;
                // Resetting to an empty string rather than null makes the next change use the
                // default text, since its length is not above 10.
                GameState.pendingText = "";
            }
            // A new sender is built on each detected change and stored in the shared
            // Messages.sender before it is passed to show.
            Messages.sender = new MessageSender(Resources.boxKind,
                    46,
                    GameState.style);
            GameState.show(text,
                    Messages.sender,
                    true);
        }
    }

    public final void clear() {
        GameState.reset();
    }

    public static void cinitclone() {
        phase = new Phase();
    }
}
