package t.phase;

// Advances the worker. While state is 0, flags 1 and 3 move the counter
// and flag 0 or 2 moves the worker on to state 1.
public final class PhaseWorker extends PhaseBase {

    public final void advance() {
        if (state == 0) {
            int previous = counter;
            // Flag 1 wins over flag 3: when both are set, only flag 1 is consumed and the counter
            // drops by one, leaving flag 3 for a later call.
            if (Flags.hasFlag(1)) {
                counter--;
                Flags.release(1);
            } else if (Flags.hasFlag(3)) {
                counter++;
                Flags.release(3);
            }
            if (Flags.hasFlag(0) || Flags.hasFlag(2)) {
                state = 1;
                session.reset();
                Flags.release(0);
                Flags.release(2);
            }
            // This still runs after the switch to state 1 in this same call.
            if (previous != counter) {
                Status.pending = 0;
                // Keep the counter inside the menu's range
                counter = MathUtil.clamp(counter, Menu.size() - 1, true);
                refresh();
                finish();
                session.reset();
            }
        } else {
            if (session != null) {
                session.update();
            }
            // State was nonzero on entry, so this only fires if the session update put the worker
            // back to state 0.
            if (state == 0) {
                finish();
            }
        }
        super.advance();
        scheduleNext();
    }
}
