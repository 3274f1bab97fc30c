/*
 * Rebuilds a current Level with advance(byte) and publishes it to the listener through advance().
 */
package app.sequencer;

import app.level.Level;
import app.level.ListenerProvider;

public class Sequencer {
    private Listener listener = ListenerProvider.get();
    protected Level current;

    /**
     * Passes null unless advance(byte) or a subclass has set current first.
     */
    public final void advance() {
        listener.accept(current);
    }

    public final void advance(byte step) {

        current = new Level(step);

    }

}
