package app.sequencer;

public interface Listener {

    /**
     * Called by Sequencer.advance() with the current state, which may be null.
     */
    void accept(State state);

}
