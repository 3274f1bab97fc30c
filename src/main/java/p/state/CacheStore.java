package p.state;

/**
 * A cache store of the shared state.
 */
public final class CacheStore {
}
