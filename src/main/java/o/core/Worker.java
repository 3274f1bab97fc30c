package o.core;

/**
 * Worker: runs a background step and holds its state flags.
 */
public final class Worker
        extends WorkerBase {

    private void createState(short id,
            int kind, int last, int end, int source, int value) {
        // The cast keeps only the low 8 bits of kind.
        WorkerState state = new WorkerState(id,
                (byte) kind, last, end, source, value,
                (byte) 0,
                null);
        StateDispatcher.dispatch(state);
    }

    private void startWorker() {
        // Every call starts another thread.
        new Thread(new WorkerTask(this))
                .start();
    }

    public final void reset() {
        active = false;
        busy = false;
        PointerState.pointerState = 0;
    }

    // Handles a click inside the 47x47 area around the pointer, resetting when active.
    public final void handlePress() {
        // The area starts 25 pixels left of and above the pointer and is 47 wide, so it spans
        // pointerX-25 to pointerX+21.
        if (InputHelper.isInside(PointerState.pointerX
                - 25,
                PointerState.pointerY
                - 25, 47, 47)) {
            if (active) {
                reset();
            }
            // The click is consumed whenever it lands inside the area, even when the worker is not
            // active.
            InputHelper.clicked = false;
        }
    }

    public static void cinitclone() {
        mode = 1;
        active = false;
    }

    public static void clears() {
        current = null;
        pending = null;
        mode = 0;
        active = false;
    }
}
