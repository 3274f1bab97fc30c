package m.core;

public interface Callback {
    /**
     * Receives the engine's current output, which may be null.
     */
    void onOutput(Output output);
}
