package m.sequencing;

import m.game.Clock;
import m.core.Step;

public final class Sequencer extends BaseSequencer {
    public Sequencer(short start, short stepValue, int code) {
        // Narrowed to short: stepValue 10 with code 1500 gives 1510.
        offset = (short) (stepValue + code);
        origin = start;
        step = stepValue;
        state = 9;
        // Only code 1500 selects mode 6; any other leaves 0.
        if (code == 1500) {
            mode = 6;
        } else mode = 0;
    }
    public final void advance(Target target, int from, int to, int kind, int extra) {
        Step currentStep;
        // Without a child, the registry entry is picked by Clock.ticks modulo the table count.
        if ((currentStep = current()) != null && currentStep.child != null) {
            target.apply(currentStep.child, from, to, 3);
        } else {
            // no current child: let the shared registry handle the target
            Registry.table.dispatch(Clock.ticks % Registry.table.count, from, to, 0, 3, target);
        }
    }

    /**
     * Built from origin and the default span, ignoring step and state.
     */
    public final Step current() {
        return StepFactory.create(origin, StepFactory.defaultSpan, (short) 4500);
    }
}
