package app.codec;

public interface Listener {

    /**
     * Called by Codec.process() with its current step, which may be null.
     */
    void process(
        Step step
    );
}
