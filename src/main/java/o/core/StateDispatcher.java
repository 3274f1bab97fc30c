package o.core;

/**
 * Takes the states workers dispatch; it keeps the last one.
 */
public final class StateDispatcher {
    public static WorkerState last;

    public static void dispatch(WorkerState state) {
        last = state;
    }
}
