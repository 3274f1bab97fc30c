/*
 * Manages binding a handler: bind records a bind task and moves to step 2, unbind schedules an
 * unbind task, and resetState restores the default fields.
 */
package app.machine;

public class BaseState extends AbstractState {

    public final void bind(Listener owner,
            Handler target) {
        next = new BindTask(owner, this, target);
        onBound();
        // Assigned after onBound runs, so that hook still sees the earlier step value.
        step = 2;
    }

    public void unbind(Listener owner, Handler target) {
        if (previous != null) {
            previous.release();
        }

        scheduler.schedule(new UnbindTask(this, target, owner));
    }

    public void resetState() {
        pendingCount = 0;
        lastIndex = 0;
        cache = defaultCache;
        buffer = defaultBuffer;

        // Step 2, which bind sets, and step 4 survive a reset; any other step returns to 0.
        if (step != 2 && step != 4) {
            step = 0;
        }
    }
}
