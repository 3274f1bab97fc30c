/*
 * Builds a Level from a byte step and passes it to a listener fetched once from ListenerProvider.
 */
package app.codec;

import app.level.Level;
import app.level.ListenerProvider;

public class Codec {

    private Listener listener = ListenerProvider.get();

    protected Level current;

    public final void process() {
        // Until process(byte) runs, current is null, so the listener receives null.
        this.listener.process(this.current);
    }

    public final void process(
        final byte step
    ) {
        this.current = new Level(step);
    }
}
