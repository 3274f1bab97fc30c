/*
 * Keeps a Config and hands it to a listener whenever reset is called.
 */
package r.settings;

public class Settings {

    private Listener listener = Listeners.create();
    protected Config config;

    /**
     * Passes null if neither setStep nor a subclass has assigned config yet.
     */
    public final void reset() {
        this.listener.onChange(this.config);
    }

    public final void setStep(byte step) {
        this.config = new Config(step);
    }
}
