package app.level;

public class Driver {
    private Listener listener = ListenerProvider.get();
    protected Level current;
    /**
     * Passes the current step to the listener.
     */
    public final void reset() {
        // If setStep has not been called yet, the listener receives null.
        listener.onChange(current);
    }
    /**
     * Sets the driver's current step.
     * @param step The step value
     */
    public final void setStep(byte step) {
        current = new Level(step);
    }
}
