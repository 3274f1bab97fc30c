package n.core;

/**
 * What a Handler is started with.
 */
public final class Target {
}
