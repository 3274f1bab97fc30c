package t.level;

public class Stepper {
    protected Level level;
    private Handler handler = Handlers.create();

    public final void start() {
        // level is null until setStep has been called, so start passes null to the handler in that
        // case.
        handler.handle(level);
    }

    public final void setStep(byte step) {
        // Each call replaces the previous Level instead of modifying it.
        level = new Level(step);
    }
}
