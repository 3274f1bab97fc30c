/*
 * Opens a new channel on the source whenever its state differs from its last state, and resets the
 * source on request.
 */
package n.core;

import n.Static;

public final class Formatter extends BaseComponent implements Handler {
    public static Formatter instance;

    static {
        Static.regClass(26);
        cinitclone();
    }

    public Formatter() {
        new Initializer();
    }

    public final void process() {
        // Only a change of state since lastState leads to opening; otherwise the call does
        // nothing.
        if (Source.state != Source.lastState) {
            String name = Defaults.defaultName;
            // A long pending name is used once instead of the default, then cleared.
            if (Source.pendingName != null && Source.pendingName.length() > 10) {
                name = Source.pendingName;
                Source.pendingName = "";
            }
            // Registry.active is replaced by a fresh Channel before it is passed to Source.open.
            Registry.active = new Channel(Defaults.bs, 46, Source.options);
            Source.open(name, Registry.active, true);
        }
    }

    public final void resetSource() {
        Source.reset();
    }

    /**
     * The value argument is unused, so starting just runs the state check.
     */
    public final void start(Target value) {
        process();
    }

    public final void stop() {
    }

    public final void reset() {
        resetSource();
    }

    public static void cinitclone() {
    }
}
