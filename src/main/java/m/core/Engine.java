package m.core;

public class Engine {
    private Callback callback = Callbacks.create();
    protected Output output;

    public final void run() {
        // Output is null until reset has been called, so run passes null to the callback before
        // then.
        callback.onOutput(output);
    }

    public final void reset(byte step) {
        output = new Output(step);
    }
}
