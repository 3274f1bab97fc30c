package t.core;

import t.Static;

public final class Runner
        extends RunnerBase {
    /**
     * Starts null, since nothing in this class assigns it.
     */
    public static Runner instance;
    /**
     * Each Runner gets its own Helper and State, created before any constructor body runs.
     */
    private Helper helper = new Helper();
    private int counter = 0;
    private State state = new State();

    // Registers the class with the runtime, then runs the remaining static setup.
    static {
        Static.regClass(15);
        cinitclone();
    }

    public static void cinitclone() {
    }
}
