/*
 * Keeps a Level rebuilt by each setStep call and pushes it to a provider-supplied Listener on
 * update; level is null before setStep.
 */
package app.state;

import app.level.Level;
import app.level.ListenerProvider;

public class Holder {
    private Listener listener = ListenerProvider.get();
    protected Level level;

    public final void update() {
        listener.onData(level);
    }

    public final void setStep(byte step) {
        level = new Level(step);
    }
}
