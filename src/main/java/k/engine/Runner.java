/*
 * Forwards a Context built from a step byte to a Listener from Source.create().
 */
package k.engine;

public class Runner {
    private Listener listener = Source.create();
    protected Context context;

    /**
     * Call apply(byte) first; until then context is still null when handed on.
     */
    public final void apply() {
        this.listener.apply(this.context);
    }

    public final void apply(byte step) {
        this.context = new Context(step);
    }

}
