/*
 * Draws a stepper through StepRunner using a state fixed at construction, and builds results
 * labelled by whether the inherited primary and secondary values are set.
 */
package core.steps;

public final class Stepper extends BaseStepper {
    private byte state = 0;

    public Stepper(short id, short rawOffset, String name, byte kind) {
        this.id = id;
        this.rawOffset = rawOffset;
        this.kind = kind;
        this.name = name;
        this.displayName = name;
        if (kind == 103) {
            state = 5;
        } else {
            state = 0;
        }
    }

    public final void run(StepTarget target, int x, int y, int extra) {
        // Offset is recomputed from rawOffset on every call, so -1 maps to 0 each time.
        offset = rawOffset;
        // a raw offset of -1 stands for the start
        if (rawOffset == -1) {
            offset = 0;
        }
        StepRunner.draw(target, offset, state, x, y);
    }

    public final StepResult create(byte mode) {
        StepResult result = new StepResult();
        // Primary 0 and secondary 3 gives ADJUSTED; only both being zero gives PLAIN.
        if (primaryValue == 0 && secondaryValue == 0) {
            result.setKind(ResultKind.PLAIN);
        } else {
            result.setKind(ResultKind.ADJUSTED);
        }
        return result;
    }
}
