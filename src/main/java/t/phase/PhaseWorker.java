package t.phase;

import t.motion.MathUtil;
import t.game.Screen;

// Advances the worker. While state is 0, flags 1 and 3 move the counter
// and flag 0 or 2 moves the worker on to state 1.
public final class PhaseWorker extends PhaseBase {

    public final void advance() {
        if (state == 0) {
            int previous = counter;
            // Flag 1 wins over flag 3: when both are set, only flag 1 is consumed and the counter
            // drops by one, leaving flag 3 for a later call.
            if (Screen.isKeyDown(1)) {
                counter--;
                Screen.clearKeyDown(1);
            } else if (Screen.isKeyDown(3)) {
                counter++;
                Screen.clearKeyDown(3);
            }
            if (Screen.isKeyDown(0) || Screen.isKeyDown(2)) {
                state = 1;
                session.reset();
                Screen.clearKeyDown(0);
                Screen.clearKeyDown(2);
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
