package o.phases;

/**
 * A phase opens when the game state calls for it and closes back to no state.
 */
public interface PhaseCallbacks {
    void open();

    void close();
}
