package t.level;

public interface Handler {
    /**
     * Receives whatever Stepper holds, which may be null.
     */
    void handle(Level value);
}
