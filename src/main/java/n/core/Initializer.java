package n.core;

/**
 * Marks a component as set up; it holds nothing.
 */
public final class Initializer {
}
