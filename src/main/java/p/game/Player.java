/*
 * Holds a State that each setStep call replaces, and forwards it to a factory-created listener on
 * refresh.
 */
package p.game;

public class Player {
    private Listener listener = ListenerFactory.create();
    protected State state;


    public final void refresh() {
        this.listener.update(this.state);
    }

    public final void setStep(byte step) {
        this.state = new State(step);
    }

}
