package o.upgrade;

import java.util.Vector;

/**
 * The game's context: the upgrade data version and the events posted to it.
 */
public final class GameContext {
    private static final GameContext instance = new GameContext();
    public static short upgradeVersion;
    public final Vector events = new Vector();

    public static GameContext getInstance() {
        return instance;
    }

    public final void postEvent(byte event) {
        // Each event is boxed as a Byte and appended, so events stay in the order they were
        // posted.
        events.addElement(new Byte(event));
    }
}
