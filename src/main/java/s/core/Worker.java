/*
 * Performs one step of a request loop controlled by static flags in State. While State.running is
 * set, each run stops when the item's count is exhausted, or sends one request for the item and
 * uses up one of State.remaining, or calls finish once none remain.
 */
package s.core;

public final class Worker implements Runnable {
    public State state;

    Worker(State state) {
        this.state = state;
    }

    public final void run() {
        if (State.running) {
            // A non-positive count stops the loop before any send.
            if (state.item.count <= 0) {
                state.waiting = false;
                State.running = false;
                State.remaining = 0;
                Display.show(Mode.noneLeft);
                return;
            }
            // This branch falls through to the else below, so finish runs in this same call.
            if (State.remaining == 0) {
                state.waiting = false;
                State.running = false;
            }
            if (State.remaining > 0) {
                // The counter drops before sending, so remaining 3 sends once and leaves 2, which
                // is above 1 and triggers the pause.
                State.remaining--;
                Connection.getInstance().send((byte) 3, (byte) 1, state.item.id);
                // Pause between consecutive requests while more are pending.
                if (State.remaining > 1 && state.waiting) {
                    try {
                        Thread.sleep(800L);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
            } else {
                state.finish();
            }
        }
    }
}
