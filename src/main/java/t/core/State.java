package t.core;

/**
 * A runner's state.
 */
public final class State {
}
