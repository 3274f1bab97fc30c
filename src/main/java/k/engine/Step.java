package k.engine;

/**
 * One part of a three-part setting, identified by its step.
 */
public final class Step {
    /**
     * Public and mutable, like Context.step.
     */
    public byte step;

    public Step(byte step) {
        this.step = step;
    }
}
