package s.model;

/**
 * What owns a counter.
 */
public final class Owner {
}
