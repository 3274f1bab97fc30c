package s.core;

/**
 * A handle of the registry.
 */
public final class Handle {
}
