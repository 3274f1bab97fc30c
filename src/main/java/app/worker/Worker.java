/*
 * Registers nodes, starts a Runner thread and resets shared flags; initialize sets counter to 1,
 * while clears also drops the current and next references.
 */
package app.worker;

// Registers a work node, starts the worker thread and resets or releases the shared state.
public final class Worker extends AbstractWorker {
    private void register(final short opcode,
            final int stackSize, final int inputStackTop, final int outputStackTop, final int seed, final int task) {
        // stackSize is narrowed to a byte, so values above 127 wrap.
        Registry.register(new Node(opcode,
                (byte) stackSize, inputStackTop, outputStackTop, seed, task, (byte) 0, null));
    }

    private void startWorker() {
        new Thread(new Runner(this)).start();
    }

    public final void reset() {
        ready = false;
        pending = false;
        timer.delay = 0;
    }

    public final void checkAndReset() {
        // Checks a 47-by-47 area cornered 25 left of and above the button; when due, the monitor
        // is always disarmed, but reset runs only if ready.
        if (monitor.isDue(timer.buttonX - 25, timer.buttonY - 25,
                47, 47)) {
            if (ready) {
                reset();
            }
            monitor.armed = false;
        }
    }

    public static void initialize() {
        // initialize
        counter = 1;
        ready = false;
    }

    public static void clears() {
        // release
        current = null;
        next = null;
        counter = 0;
        ready = false;
    }
}
