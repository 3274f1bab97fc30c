/*
 * Shows a message box when the phase opens, using either the default text or a long pending
 * message, and resets the game state when it closes. The static block registers the class before
 * any instance exists.
 */
package o.phases;

import o.game.GameState;
import o.Static;

public final class Phase
        extends BasePhase
        implements PhaseCallbacks {
    public static Phase instance;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public Phase() {
        new PhaseSetup();
    }

    public final void open() {
        // With the none state current, open does nothing and any pending message stays untouched.
        if (GameState.currentState
                != GameState.noneState) {
            String s = Resources.defaultMessage;
            // A pending message longer than ten characters is shown once instead of the default text.
            if (GameState.pendingMessage != null
                    && GameState.pendingMessage.length() > 10) {
                s = GameState.pendingMessage;
                GameState.pendingMessage = "";
            }
            Messages.current = new MessageBox(Resources.messageStyle,
                    46,
                    GameState.messageContext);
            GameState.showMessage(s,
                    Messages.current,
                    true);
        }
    }

    public final void close() {
        GameState.reset();
    }

    public static void cinitclone() {
    }
}
