package k.engine;

/**
 * The step a Runner hands to its listener.
 */
public final class Context {
    /**
     * Public and mutable, so a listener holding the context sees later changes.
     */
    public byte step;

    public Context(byte step) {
        this.step = step;
    }
}
