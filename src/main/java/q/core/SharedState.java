package q.core;

/**
 * Referenced by ClassRegistry; carries no state of its own.
 */
public final class SharedState {
}
