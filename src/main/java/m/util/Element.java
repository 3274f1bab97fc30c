package m.util;

/**
 * An element of a Pair.
 */
public final class Element {
}
