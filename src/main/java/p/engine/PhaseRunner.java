/*
 * Runs one update step: counts the tick, updates the controller, sets the phase from mode unless
 * paused, updates the monitor and applies a pending reset once, then processes each registry entry
 * that is present, not removed and not disabled.
 */
package p.engine;

import p.registry.Entry;
import p.registry.Registry;

public final class PhaseRunner
        extends BaseRunner {

    public final void tick() {
        Stats.tickCount++;
        if (controller
                != null) {
            controller.update();
        }
        // Select the current phase from the mode while not paused
        if (!GameState.paused) {
            // Mode 0 selects PRIMARY and mode 1 SECONDARY; any other mode leaves the phase as it
            // was.
            if (mode
                    == 0) {
                if (PhaseHolder.current
                        != Phase.PRIMARY) {
                    PhaseHolder.current = Phase.PRIMARY;
                }
            } else if (mode
                    == 1
                    && PhaseHolder.current
                    != Phase.SECONDARY) {
                PhaseHolder.current = Phase.SECONDARY;
            }
        }
        if (monitor
                != null) {
            monitor.update();
            if (resetPending) {
                // The flag is cleared before the reset call, so one request triggers at most one
                // reset.
                resetPending = false;
                monitor.reset();
            }
        }
        // Registry.count() is re-read on every pass rather than cached before the loop.
        for (int i = 0; i
                < Registry.count(); i++) {
            Entry item;
            if ((item = (Entry) Registry.get(i))
                    != null
                    && !item.removed
                    && !item.disabled) {
                item.process();
            }
        }
    }
}
