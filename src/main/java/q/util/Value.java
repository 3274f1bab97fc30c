package q.util;

/**
 * One value of a pair.
 */
public final class Value {
}
