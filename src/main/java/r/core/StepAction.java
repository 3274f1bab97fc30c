/*
 * Step whose dispatch overloads forward name events to the registry or handle a frame in the base
 * class and then record it; resolve asks the factory for a result.
 */
package r.core;

import r.binding.Result;

public final class StepAction
        extends BaseStep {
    public StepAction(short code,
            String label) {
        super((byte) 5, code, code, label, (byte) 0);
        priority = 2;
        category = 1;
        title = label;
    }

    public final void dispatch(String name,
            byte step, byte flag) {
        registry.dispatch(new StepEvent(0,
                name, step, flag));
    }

    public final void dispatch(Frame frame,
            int index, int offset, int length) {
        // The base handling runs before the frame is recorded, and only the base receives the
        // length.
        super.dispatch(frame,
                index, offset, length);
        recordFrame(frame,
                index, offset);
    }

    public final Result resolve() {
        // Stays null if the factory call throws, so callers get null instead of an exception.
        Result result = null;
        try {
            result = factory.dispatch(start,
                    factory.source,
                    (short) 6000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
