package s.registry;

/**
 * The registry's cache.
 */
public final class Cache {
}
