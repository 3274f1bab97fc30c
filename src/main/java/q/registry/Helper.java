package q.registry;

/**
 * Referenced by ClassRegistry; carries no state of its own.
 */
public final class Helper {
}
