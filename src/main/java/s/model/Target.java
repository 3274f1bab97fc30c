package s.model;

/**
 * What a counter moves towards.
 */
public final class Target {
}
