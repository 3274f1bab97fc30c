/*
 * Advances one tick: bumps the shared tick counter, ticks the worker, syncs the shared stage to
 * the phase unless config is locked, ticks the screen and runs one pending refresh, then updates
 * registry entries that are neither removed nor disabled.
 */
package t.core;

public final class PhaseStep
        extends BaseStep {

    public final void tick() {
        Clock.ticks++;
        if (worker
                != null) {
            worker.tick();
        }
        // Phases other than 0 or 1 leave the stage unchanged.
        if (!Config.locked) {
            // Phase 0 selects the primary stage, phase 1 the secondary one.
            if (phase
                    == 0) {
                if (StageHolder.current
                        != Stage.PRIMARY) {
                    StageHolder.current = Stage.PRIMARY;
                }
            } else if (phase
                    == 1
                    && StageHolder.current
                    != Stage.SECONDARY) {
                StageHolder.current = Stage.SECONDARY;
            }
        }
        if (screen
                != null) {
            screen.tick();
            if (refreshPending) {
                // Cleared before refreshing, so one request yields one refresh.
                refreshPending = false;
                screen.refresh();
            }
        }
        for (int i = 0; i
                < Registry.count(); i++) {
            Entry entry;
            if ((entry = (Entry) Registry.get(i))
                    != null
                    && !entry.removed
                    && !entry.disabled) {
                entry.update();
            }
        }
    }
}
