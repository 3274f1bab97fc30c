package app.state;

public class Holder {
    private Listener listener = Factory.create();
    protected Level level;

    public final void update() {
        // Passes the current level, which stays null until setStep has been called.
        listener.onData(level);
    }

    public final void setStep(byte step) {
        level = new Level(step);
    }
}
