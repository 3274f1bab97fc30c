/*
 * Applies a numeric command to shared static phase fields: -1 copies them back from the saved
 * previous phase, 7 resets and installs a new state, and 6 sets only the limit; other codes change
 * nothing.
 */
package s.phase;

public final class PhaseDispatcher
        extends PhaseBase {

    public final void dispatch(int code, int value) {
        if (code == -1) {
            // Restores the previously saved phase, if there is one.
            if (PhaseHistory.previous != null) {
                PhaseDispatcher.setLimit(PhaseHistory.previous.limit);
                PhaseDispatcher.setState(PhaseHistory.previous.state);
                PhaseDispatcher.mode = PhaseHistory.previous.mode;
                PhaseDispatcher.step = PhaseHistory.previous.step;
                PhaseDispatcher.counter = PhaseHistory.previous.counter;
                PhaseDispatcher.H = PhaseHistory.previous.H;
                // Offsets are zeroed, not restored, and refresh runs after all copies.
                PhaseDispatcher.aX = 0;
                PhaseDispatcher.aY = 0;
                PhaseDispatcher.refresh();
            }
        } else if (code == 7) {
            PhaseDispatcher.reset();
            // The short cast wraps large values: 70000 becomes 4464.
            PhaseDispatcher.setState((short) value);
            shortValue = (short) value;
            PhaseDispatcher.aX = 0;
            PhaseDispatcher.aY = 0;
        } else if (code == 6) {
            PhaseDispatcher.setLimit((short) value);
        }
    }
}
