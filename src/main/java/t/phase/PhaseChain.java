/*
 * Builds a phase whose single handler serves as both main and active handler, and on each event
 * sets its state from Config.active before passing the event on to the base class.
 */
package t.phase;

public final class PhaseChain extends BasePhase
{
    public PhaseChain(final int phase) {
        super();
        this.phase = phase;
        this.handler = new Handler(Mode.DEFAULT, 0, this);
        // Each division truncates; with parent.phase 30 this is phase + 22 + 4 - 10 + 21, so phase
        // + 37.
        final int left = this.phase
                + 22
                + (parent.phase
                - 22) / 2
                - parent.phase
                / 4 * 3 / 2
                + parent.phase
                / 4 * 3;
        if (Config.active) {
            this.handler.run(left,
                    parent.offset
                    + 7 + 8,
                    parent.style,
                    "");
        }
        this.mainHandler = this.handler;
        this.activeHandler = this.handler;
    }
    
    @Override
    public final void onEvent(final BasePhase source) {
        // Inactive sets state 0 and resets; active sets state 1 and fires events.
        if (!Config.active) {
            this.state = 0;
            this.applyState();
            this.reset();
        }
        else {
            this.state = 1;
            this.applyState();
            Events.fire();
        }
        super.onEvent(source);
    }
}
