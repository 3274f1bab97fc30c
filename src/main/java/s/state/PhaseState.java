/*
 * Picks a phase object by mode and drives a shared static handler on game ticks: cinitclone
 * creates the handler, advancePhase toggles and steps it, and clears drops it with the other
 * static state.
 */
package s.state;

import s.ui.GameCanvas;

public final class PhaseState extends StateBase
{
    public final Phase getPhase() {
        // Only modes 6 and 111 map to a phase, and every other mode returns null.
        if (mode == 6) {
            return defaultPhase;
        }
        if (mode == 111) {
            return alternatePhase;
        }
        return null;
    }

    public final void advancePhase() {
        if ((mode == 103
                || mode == 105
                || mode == 112
                || mode == 113
                || mode == 114)
                && instance != null) {
            // flip the toggle every 100 ticks
            if (GameCanvas.gameTick % 100 == 0) {
                if (instance.toggle == 1) {
                    instance.toggle = 0;
                } else {
                    instance.toggle = 1;
                }
            }
            // every 60 ticks, cycle through three steps starting at the selected id
            if (mode == 103
                    && selectedId == 772
                    && GameCanvas.gameTick % 60 == 0) {
                // With stepCounter at 4, the step is 772 + 4 % 3 = 773, so steps repeat 772, 773,
                // 774.
                instance.setStep((short) (selectedId + stepCounter % 3));
                instance.timer = 0;
                stepCounter++;
            }
        }
    }

    public static void cinitclone() {
        instance = new PhaseHandler();
    }

    public static void clears() {
        savedState = null;
        lastState = null;
        nextState = null;
        pendingState = null;
        queuedState = null;
        storedState = null;
        heldState = null;
        previousState = null;
        defaultPhase = null;
        alternatePhase = null;
        // Once instance is null, advancePhase does nothing until cinitclone runs again.
        instance = null;
    }
}
