package app.sequencer;

public class Sequencer {
    private Listener listener = Listeners.defaultListener();
    protected State current;

    /**
     * Hands the listener the last stored state, which is null until advance(byte) has run once.
     */
    public final void advance() {
        listener.accept(current);
    }

    public final void advance(byte step) {

        current = new State(step);

    }

}
