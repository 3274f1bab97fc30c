package o.core;

/**
 * Takes the states workers dispatch.
 */
public final class StateDispatcher {
    public static void dispatch(WorkerState state) {
    }
}
